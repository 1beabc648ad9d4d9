package unnamed;

/** The ad type asked of the union network for an ad of a slot. */
public final class AdTypeResolver {
    private static final AdTypeResolver INSTANCE = new AdTypeResolver();

    public static AdTypeResolver getInstance() {
        return INSTANCE;
    }

    /** The kind the SDK loads (2: banner), the same for every slot and union code. */
    public int resolve(String slotCodeId, String adCodeId, int kind) {
        return kind;
    }
}
