package unnamed

/** EventBus events shared by the screens. */
class AdSwitchEvent(val isAdOn: Boolean)

class MessageEvent(val type: Int)

class RefreshEvent(val flag: Boolean)

class FinishEvent

class PageSelectEvent(val page: Int)

class MainThreadEvent
