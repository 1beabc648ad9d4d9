package unnamed

private val PHONE = Regex("^1[3-9]\\d{9}$")
private val CODE = Regex("^\\d{6}$")

/** A mainland mobile number: 11 digits starting 13-19. */
fun isPhoneValid(phone: String): Boolean = PHONE.matches(phone)

/** The 6-digit SMS code. */
fun isCodeValid(code: String): Boolean = CODE.matches(code)
