/*
 * Gives the touchscreen screens named String keys, each one a compile-time constant whose literal
 * text, for example ACTION holding "ACTION", is what callers receive. Code reads them as
 * Resources.NAME, through a static import, or unqualified inside classes that implement this
 * interface, and they share one namespace with the inherited com.selnoto.Resources constants. The
 * interface holds no state, methods or required call order; its only behaviour is the value each
 * name yields. Because every field is a constant variable, the compiler copies the text into each
 * class that reads it instead of reading this interface at run time.
 */
package com.selnoto.touchscreen;

/**
 * Shared key constants for the touchscreen screens, layered over com.selnoto.Resources. A field
 * declared here hides any field of the same name in com.selnoto.Resources whenever it is reached
 * through this interface, so reusing a parent name changes which value callers get. Every field in
 * an interface is implicitly public, static and final. A class that implements this interface and
 * another interface declaring a field of the same name cannot use that name unqualified; the
 * compiler rejects it as ambiguous.
 */
public interface Resources extends com.selnoto.Resources {

    /**
     * The value is a literal, so Java interns it and Resources.ACTION == "ACTION" is true in any
     * class. A String with the same text that is built at run time or read from input is a
     * different object, though, so code comparing against these keys should use equals rather than
     * ==, or a match will silently fail.
     */
    public static final String ACTION = "ACTION";
    /**
     * The entries follow the ASCII order of their names, in which '_' (code 95) sorts after every
     * uppercase letter (65 to 90) and every digit (48 to 57). That is why ADDITIONAL_INGREDIENTS
     * comes before ADDITIONAL_INGREDIENT_INFO: both share the prefix ADDITIONAL_INGREDIENT, and
     * the next characters compare as 'S' (83) against '_' (95). New keys inserted by the same rule
     * keep the list easy to search by eye.
     */
    public static final String ADDITIONAL_INGREDIENTS = "ADDITIONAL_INGREDIENTS";
    public static final String ADDITIONAL_INGREDIENT_INFO = "ADDITIONAL_INGREDIENT_INFO";
    public static final String ADDRESS_FIELDS_MISSING = "ADDRESS_FIELDS_MISSING";
    /**
     * The same ASCII rule on a short prefix: ADDRESS_FIELDS_MISSING and ADD_AT_LEAST_ONE_USER
     * share ADD, and the fourth characters compare as 'R' (82) against '_' (95). So ADDRESS sorts
     * first, even though a reader scanning words might expect ADD to come first.
     */
    public static final String ADD_AT_LEAST_ONE_USER = "ADD_AT_LEAST_ONE_USER";
    public static final String ADD_TO_ORDER_ERROR = "ADD_TO_ORDER_ERROR";
    public static final String ADJUST_ERROR = "ADJUST_ERROR";
    public static final String ADMIN_TIPS_ORDER_OPEN = "ADMIN_TIPS_ORDER_OPEN";
    /**
     * A constant variable like this can serve as a case label in a switch on a String. Such a
     * switch compares hashCode values first and then calls equals, so a null selector throws
     * NullPointerException before any case label is tried.
     */
    public static final String ALL = "ALL";
    /**
     * ALL is a prefix of ALL_UNADJUSTED_TIPS, so a startsWith("ALL") test would match both keys.
     * Only an exact equals tells them apart, and the same holds wherever one key here is the start
     * of another.
     */
    public static final String ALL_UNADJUSTED_TIPS = "ALL_UNADJUSTED_TIPS";
    public static final String ALREADY_CASHED_IN = "ALREADY_CASHED_IN";
    public static final String ALREADY_CASHED_OUT = "ALREADY_CASHED_OUT";
    /**
     * The trailing _X is part of the key text itself. The value is exactly the 26-character string
     * ALREADY_PART_OF_TIP_POOL_X, and nothing in this interface substitutes anything into it.
     */
    public static final String ALREADY_PART_OF_TIP_POOL_X = "ALREADY_PART_OF_TIP_POOL_X";
    public static final String AMOUNT_DUE_SHORT = "AMOUNT_DUE_SHORT";
    public static final String AMOUNT_GREATER_THAN_ZERO = "AMOUNT_GREATER_THAN_ZERO";
    /**
     * The value repeats the name letter for letter, so any resource entry or comparison keyed on
     * it has to spell AMOUNT_GREAT_THAN_DUE exactly this way to match.
     */
    public static final String AMOUNT_GREAT_THAN_DUE = "AMOUNT_GREAT_THAN_DUE";
    /**
     * String.compareTo puts a string before any longer string that starts with it, returning the
     * difference in lengths. So AMOUNT_GREAT_THAN_DUE (21 characters) sorts ahead of
     * AMOUNT_GREAT_THAN_DUE_BEFORE_TAX (32 characters): 21 minus 32 gives -11.
     */
    public static final String AMOUNT_GREAT_THAN_DUE_BEFORE_TAX = "AMOUNT_GREAT_THAN_DUE_BEFORE_TAX";
    public static final String AMOUNT_PAID_SHORT = "AMOUNT_PAID_SHORT";
    public static final String AMOUNT_TENDERED_LESS_THAN_TOTAL = "AMOUNT_TENDERED_LESS_THAN_TOTAL";
    public static final String APPLY_COMBO_GROUP_ITEMS = "APPLY_COMBO_GROUP_ITEMS";
    public static final String APPLY_PREPARATIONS = "APPLY_PREPARATIONS";
    public static final String APPLY_SIDE_ITEMS = "APPLY_SIDE_ITEMS";
    /**
     * APPROVAL and APPROVAL_CODE are separate keys. Changing the text of one leaves the other
     * untouched, because each field holds its own complete literal rather than being built from
     * the other.
     */
    public static final String APPROVAL = "APPROVAL";
    public static final String APPROVAL_CODE = "APPROVAL_CODE";
    public static final String ARCHIVED_ORDERS = "ARCHIVED_ORDERS";
    public static final String AREA = "AREA";
    public static final String ASSIGN_CASH_DRAWER = "ASSIGN_CASH_DRAWER";
    public static final String ASSIGN_DRIVER = "ASSIGN_DRIVER";
    /**
     * Since callers get this literal copied into their own class files, changing the text here has
     * no effect on an already compiled caller until that caller is recompiled. Renaming only the
     * field, with the literal left alone, keeps the key that callers pass unchanged.
     */
    public static final String ASSIGN_DRIVER_PAYMENT_CASHED_OUT = "ASSIGN_DRIVER_PAYMENT_CASHED_OUT";
    public static final String ASSIGN_USER_CONFIRM = "ASSIGN_USER_CONFIRM";
    public static final String ASSOCIATE_CUSTOMER = "ASSOCIATE_CUSTOMER";
    public static final String ASSOCIATE_USER = "ASSOCIATE_USER";
    public static final String ASSOCIATE_USER_ERROR = "ASSOCIATE_USER_ERROR";
    public static final String ATTENDANCE = "ATTENDANCE";
    public static final String ATTENDANCE_TIPS_NO_RESET = "ATTENDANCE_TIPS_NO_RESET";
    /**
     * AUTHENTICATE sorts before AUTH_REQUEST because after the shared AUTH the next characters
     * compare as 'E' (69) against '_' (95).
     */
    public static final String AUTHENTICATE = "AUTHENTICATE";
    public static final String AUTH_REQUEST = "AUTH_REQUEST";
    public static final String AVAILABILITY = "AVAILABILITY";

    /**
     * The blank lines between groups carry no meaning for the compiler. Field order inside an
     * interface changes neither the values nor how fields are reached, so regrouping is safe as
     * long as names and literals stay the same.
     */
    public static final String BACK = "BACK";
    /**
     * The four BACKUP_PRINTER_LINE_n keys are separate constants, one per line number, so a fifth
     * line needs a fifth field. A caller that builds "BACKUP_PRINTER_LINE_" + n at run time gets
     * equal text for n from 1 to 4, but the result is not an interned constant, so equals matches
     * it and == may not.
     */
    public static final String BACKUP_PRINTER_LINE_1 = "BACKUP_PRINTER_LINE_1";
    public static final String BACKUP_PRINTER_LINE_2 = "BACKUP_PRINTER_LINE_2";
    public static final String BACKUP_PRINTER_LINE_3 = "BACKUP_PRINTER_LINE_3";
    public static final String BACKUP_PRINTER_LINE_4 = "BACKUP_PRINTER_LINE_4";
    public static final String BALANCE = "BALANCE";
    public static final String BAR = "BAR";
    /**
     * BAR_CODE comes before BAR_CODES because it is a prefix of it, and the shorter string sorts
     * first. Their texts differ only by the final S, so an exact equals is what separates them.
     */
    public static final String BAR_CODE = "BAR_CODE";
    public static final String BAR_CODES = "BAR_CODES";

    /**
     * BELOW_MIN_ALLOWED_PREPS and BELOW_MIN_LENGTH share BELOW_MIN_, and 'A' (65) before 'L' (76)
     * settles their order.
     */
    public static final String BELOW_MIN_ALLOWED_PREPS = "BELOW_MIN_ALLOWED_PREPS";
    public static final String BELOW_MIN_LENGTH = "BELOW_MIN_LENGTH";
    public static final String BILLABLE = "BILLABLE";

    /**
     * BILL_PAYMENT_NEW_ORDER follows BILLABLE because after the shared BILL the fifth characters
     * compare as 'A' (65) against '_' (95).
     */
    public static final String BILL_PAYMENT_NEW_ORDER = "BILL_PAYMENT_NEW_ORDER";
    public static final String BILL_URL_MISSING = "BILL_URL_MISSING";
    public static final String BIRTHDAY_MESSAGE = "BIRTHDAY_MESSAGE";
    public static final String BOLD = "BOLD";
    public static final String BOTH = "BOTH";
    /**
     * BREAK, BREAK_END, BREAK_END_CONFIRM, BREAK_START and BREAK_START_CONFIRM form a chain of
     * prefixes. In each pair the shorter key sorts first, and END comes before START because 'E'
     * (69) is lower than 'S' (83).
     */
    public static final String BREAK = "BREAK";
    public static final String BREAK_END = "BREAK_END";
    public static final String BREAK_END_CONFIRM = "BREAK_END_CONFIRM";
    public static final String BREAK_START = "BREAK_START";
    public static final String BREAK_START_CONFIRM = "BREAK_START_CONFIRM";
    public static final String BROADCAST_MESSAGE = "BROADCAST_MESSAGE";
    public static final String BROADCAST_MESSAGES = "BROADCAST_MESSAGES";
    /**
     * The BY_ keys sort by the text after BY_, so BY_PAYMENT comes before BY_PAYMENT_REF_NUM as a
     * prefix, and BY_ORDER comes before both because 'O' (79) is lower than 'P' (80).
     */
    public static final String BY_BAR_CODE = "BY_BAR_CODE";
    public static final String BY_NET_SALES = "BY_NET_SALES";
    public static final String BY_ORDER = "BY_ORDER";
    public static final String BY_PAYMENT = "BY_PAYMENT";
    public static final String BY_PAYMENT_REF_NUM = "BY_PAYMENT_REF_NUM";

    /**
     * BY_SEATS, BY_TABLES, BY_TERMINAL and BY_USER continue the BY_ run. BY_TABLES comes before
     * BY_TERMINAL because 'A' (65) is lower than 'E' (69) at the fifth character.
     */
    public static final String BY_SEATS = "BY_SEATS";
    public static final String BY_TABLES = "BY_TABLES";
    public static final String BY_TERMINAL = "BY_TERMINAL";
    public static final String BY_USER = "BY_USER";
    /**
     * CALLER_ID_HANDLER_STARTUP_ERROR and CALLER_ID_PROCESS_CURRENT_ORDER_FIRST share CALLER_ID_;
     * 'H' (72) before 'P' (80) places the handler key first.
     */
    public static final String CALLER_ID_HANDLER_STARTUP_ERROR = "CALLER_ID_HANDLER_STARTUP_ERROR";
    public static final String CALLER_ID_PROCESS_CURRENT_ORDER_FIRST = "CALLER_ID_PROCESS_CURRENT_ORDER_FIRST";
    public static final String CANCEL = "CANCEL";
    public static final String CANCEL_ORDER = "CANCEL_ORDER";
    public static final String CANCEL_ORDER_CHANGES = "CANCEL_ORDER_CHANGES";
    public static final String CANCEL_ORDER_CHANGES_CONFIRM = "CANCEL_ORDER_CHANGES_CONFIRM";
    public static final String CANCEL_ORDER_CONFIRM = "CANCEL_ORDER_CONFIRM";
    /**
     * A name this long is legal. Java puts no limit on identifier length, and a string constant
     * only has to fit the class-file limit of 65535 bytes in modified UTF-8, which plain ASCII
     * keys like this reach only at 65535 characters.
     */
    public static final String CANNOT_ADJUST_PAYMENT_ALREADY_CASHED_OUT_X_ON_Y = "CANNOT_ADJUST_PAYMENT_ALREADY_CASHED_OUT_X_ON_Y";

    public static final String CANNOT_ADJUST_PAYMENT_NOT_ASSIGNED_TO_CASH_DRAWER_X = "CANNOT_ADJUST_PAYMENT_NOT_ASSIGNED_TO_CASH_DRAWER_X";

    public static final String CANNOT_CANCEL_NEW_ORDER = "CANNOT_CANCEL_NEW_ORDER";
    /**
     * CANNOT_REORDER_ITEM and CANNOT_REORDER_ITEMS differ by one trailing character, so code that
     * trims or changes the case of keys before comparing could confuse them. Exact equals keeps
     * them apart.
     */
    public static final String CANNOT_REORDER_ITEM = "CANNOT_REORDER_ITEM";
    public static final String CANNOT_REORDER_ITEMS = "CANNOT_REORDER_ITEMS";
    public static final String CANNOT_VOID_PAYMENT_ALREADY_CASHED_OUT = "CANNOT_VOID_PAYMENT_ALREADY_CASHED_OUT";
    public static final String CANNOT_VOID_PAYMENT_NOT_ASSIGNED_TO_CASH_DRAWER_X = "CANNOT_VOID_PAYMENT_NOT_ASSIGNED_TO_CASH_DRAWER_X";
    /**
     * CARD_ALREADY_ASSOCIATED is also the tail of CUSTOMER_CARD_ALREADY_ASSOCIATED further down,
     * so an endsWith test would match both keys while equals matches only this one.
     */
    public static final String CARD_ALREADY_ASSOCIATED = "CARD_ALREADY_ASSOCIATED";
    /**
     * The four CARD_CONF_VALUE_ keys sort by their last word, ILLEGIBLE, NOT_ON_CARD, NOT_PROVIDED
     * and PRESENT, with NOT_ON_CARD ahead of NOT_PROVIDED because 'O' (79) is lower than 'P' (80).
     */
    public static final String CARD_CONF_VALUE_ILLEGIBLE = "CARD_CONF_VALUE_ILLEGIBLE";
    public static final String CARD_CONF_VALUE_NOT_ON_CARD = "CARD_CONF_VALUE_NOT_ON_CARD";
    public static final String CARD_CONF_VALUE_NOT_PROVIDED = "CARD_CONF_VALUE_NOT_PROVIDED";
    public static final String CARD_CONF_VALUE_PRESENT = "CARD_CONF_VALUE_PRESENT";
    public static final String CARD_NUMBER = "CARD_NUMBER";
    public static final String CARD_READER = "CARD_READER";
    /**
     * CASHIERS sorts before CASH_BACK because after the shared CASH the characters compare as 'I'
     * (73) against '_' (95). That is why the whole CASH_ family starts after it rather than
     * before.
     */
    public static final String CASHIERS = "CASHIERS";
    public static final String CASH_BACK = "CASH_BACK";
    public static final String CASH_BACK_CONFIRM = "CASH_BACK_CONFIRM";
    public static final String CASH_BACK_GRATUITY_CONFIRM = "CASH_BACK_GRATUITY_CONFIRM";
    public static final String CASH_DRAWER = "CASH_DRAWER";
    public static final String CASH_DRAWERS = "CASH_DRAWERS";
    /**
     * CASH_DRAWER_LIMIT_REACHED sorts before CASH_DRAWER_LIMIT_WARNING_REACHED because 'R' (82) is
     * lower than 'W' (87) at the first differing character, even though the two names end the same
     * way.
     */
    public static final String CASH_DRAWER_LIMIT_REACHED = "CASH_DRAWER_LIMIT_REACHED";
    public static final String CASH_DRAWER_LIMIT_WARNING_REACHED = "CASH_DRAWER_LIMIT_WARNING_REACHED";
    public static final String CASH_DRAWER_LOCKED = "CASH_DRAWER_LOCKED";
    public static final String CASH_DRAWER_NOT_CASHED_IN = "CASH_DRAWER_NOT_CASHED_IN";
    public static final String CASH_DRAWER_NOT_ENOUGH_FUNDS = "CASH_DRAWER_NOT_ENOUGH_FUNDS";
    /**
     * CASH_DRAWER_NOT_ENOUGH_FUNDS is a prefix of this key, so a startsWith test on the shorter
     * name also matches CASH_DRAWER_NOT_ENOUGH_FUNDS_SHORT_X.
     */
    public static final String CASH_DRAWER_NOT_ENOUGH_FUNDS_SHORT_X = "CASH_DRAWER_NOT_ENOUGH_FUNDS_SHORT_X";

    public static final String CASH_DRAWER_USAGE = "CASH_DRAWER_USAGE";
    public static final String CASH_DRAWER_USER_NOT_ASSIGNED = "CASH_DRAWER_USER_NOT_ASSIGNED";
    public static final String CASH_GRATUITY = "CASH_GRATUITY";
    /**
     * The CASH_IN_ keys that follow all extend this one, so CASH_IN itself sorts first.
     * CASH_IN_BEFORE_CASH_PAYMENTS comes before CASH_IN_BEFORE_CASH_PAYMENT_ASSIGN_CONFIRM because
     * 'S' (83) is lower than '_' (95).
     */
    public static final String CASH_IN = "CASH_IN";
    public static final String CASH_IN_BEFORE_CASH_PAYMENTS = "CASH_IN_BEFORE_CASH_PAYMENTS";
    public static final String CASH_IN_BEFORE_CASH_PAYMENT_ASSIGN_CONFIRM = "CASH_IN_BEFORE_CASH_PAYMENT_ASSIGN_CONFIRM";
    public static final String CASH_IN_BEFORE_NO_SALE = "CASH_IN_BEFORE_NO_SALE";
    public static final String CASH_IN_BEFORE_PAYMENTS = "CASH_IN_BEFORE_PAYMENTS";
    public static final String CASH_IN_BEFORE_PAYMENTS_ASSIGN_CONFIRM = "CASH_IN_BEFORE_PAYMENTS_ASSIGN_CONFIRM";

    public static final String CASH_IN_BEFORE_USER_CASH_OUT = "CASH_IN_BEFORE_USER_CASH_OUT";
    public static final String CASH_IN_CONFIRM = "CASH_IN_CONFIRM";
    /**
     * CASH_IN_OUT_DIALOG_CLEAR_CONFIRM and CASH_IN_OUT_HAS_UPDATES_PENDING sort after every
     * CASH_IN_BEFORE_ and CASH_IN_CONFIRM key because 'O' (79) at the ninth character is higher
     * than 'B' (66) and 'C' (67).
     */
    public static final String CASH_IN_OUT_DIALOG_CLEAR_CONFIRM = "CASH_IN_OUT_DIALOG_CLEAR_CONFIRM";
    public static final String CASH_IN_OUT_HAS_UPDATES_PENDING = "CASH_IN_OUT_HAS_UPDATES_PENDING";

    public static final String CASH_MANAGEMENT = "CASH_MANAGEMENT";
    public static final String CASH_MANAGEMENT_ABBREVIATION = "CASH_MANAGEMENT_ABBREVIATION";
    /**
     * CASH_OUT begins a second long prefix family, and the CASH_OUT_CASH_DRAWER keys inside it
     * nest further: CASH_OUT_CASH_DRAWER, then its _OPEN_ORDER_X_EXISTS form, then its
     * _OR_REASSIGN form, with OPEN before OR because 'P' (80) is lower than 'R' (82).
     */
    public static final String CASH_OUT = "CASH_OUT";
    public static final String CASH_OUT_CASH_DRAWER = "CASH_OUT_CASH_DRAWER";
    public static final String CASH_OUT_CASH_DRAWER_OPEN_ORDER_X_EXISTS = "CASH_OUT_CASH_DRAWER_OPEN_ORDER_X_EXISTS";
    public static final String CASH_OUT_CASH_DRAWER_OR_REASSIGN = "CASH_OUT_CASH_DRAWER_OR_REASSIGN";
    public static final String CASH_OUT_CONFIRM = "CASH_OUT_CONFIRM";
    public static final String CASH_OUT_LAST_CASH_DRAWER_USERS_NOT_CASHED_OUT = "CASH_OUT_LAST_CASH_DRAWER_USERS_NOT_CASHED_OUT";
    /**
     * This key extends CASH_OUT_LAST_CASH_DRAWER_USERS_NOT_CASHED_OUT by _CONFIRM. The two texts
     * share 44 characters, so only the full equals check distinguishes them.
     */
    public static final String CASH_OUT_LAST_CASH_DRAWER_USERS_NOT_CASHED_OUT_CONFIRM = "CASH_OUT_LAST_CASH_DRAWER_USERS_NOT_CASHED_OUT_CONFIRM";
    public static final String CASH_OUT_OPEN_INIT_ERROR = "CASH_OUT_OPEN_INIT_ERROR";
    public static final String CASH_OUT_POOL = "CASH_OUT_POOL";
    public static final String CASH_OUT_TIME_BASED_POOL_CLOCK_OUT_USERS = "CASH_OUT_TIME_BASED_POOL_CLOCK_OUT_USERS";
    public static final String CASH_OUT_UNADJUSTED_TIPS_CONFIRM = "CASH_OUT_UNADJUSTED_TIPS_CONFIRM";
    public static final String CASH_OUT_UNADJUSTED_TIPS_FOR_USER_X_CONFIRM = "CASH_OUT_UNADJUSTED_TIPS_FOR_USER_X_CONFIRM";
    public static final String CASH_OUT_USER = "CASH_OUT_USER";
    public static final String CASH_OUT_USER_AUTO_PETTY_CASH_NO_CASH_DRAWER = "CASH_OUT_USER_AUTO_PETTY_CASH_NO_CASH_DRAWER";
    public static final String CASH_OUT_USER_X_CONFIRM = "CASH_OUT_USER_X_CONFIRM";
    public static final String CASH_OUT_WRONG_TERMINAL = "CASH_OUT_WRONG_TERMINAL";
    public static final String CASH_PAYMENT_USE_CASH_DRAWER = "CASH_PAYMENT_USE_CASH_DRAWER";
    public static final String CASH_TIPS = "CASH_TIPS";
    /**
     * Keys ending in _ABBREV, such as CATERING_ABBREV, DELIVERY_ABBREV, DINE_IN_ABBREV,
     * DRIVE_THRU_ABBREV, PICK_UP_ABBREV, RETAIL_ABBREV and TAKE_OUT_ABBREV, are scattered through
     * the file. The list is ordered by the start of each name, so keys that share only an ending
     * never sit together.
     */
    public static final String CATERING_ABBREV = "CATERING_ABBREV";
    public static final String CC_EXPIRED = "CC_EXPIRED";
    public static final String CELL_NUMBER = "CELL_NUMBER";
    public static final String CHANGE_INGREDIENT_INFO = "CHANGE_INGREDIENT_INFO";
    public static final String CHARITY_INFO = "CHARITY_INFO";
    /**
     * CIRCLE and FILLED_CIRCLE are independent literals. An endsWith("CIRCLE") test would accept
     * both, while equals picks exactly one.
     */
    public static final String CIRCLE = "CIRCLE";
    public static final String CLEAR = "CLEAR";
    public static final String CLEAR_CUSTOMER_MESSAGE_CONFIRM = "CLEAR_CUSTOMER_MESSAGE_CONFIRM";
    public static final String CLEAR_ORDER_CONFIRM = "CLEAR_ORDER_CONFIRM";
    /**
     * CLOCKED_IN sorts before CLOCK_IN because the sixth characters compare as 'E' (69) against
     * '_' (95). The two texts differ in length and content, so they never compare equal.
     */
    public static final String CLOCKED_IN = "CLOCKED_IN";
    public static final String CLOCK_IN = "CLOCK_IN";
    public static final String CLOCK_IN_FORCE = "CLOCK_IN_FORCE";

    public static final String CLOCK_IN_NEEDS_TO_BE_BEFORE_CLOCK_OUT = "CLOCK_IN_NEEDS_TO_BE_BEFORE_CLOCK_OUT";
    public static final String CLOCK_IN_NEEDS_TO_BE_BEFORE_EARLIEST_BREAK_START = "CLOCK_IN_NEEDS_TO_BE_BEFORE_EARLIEST_BREAK_START";
    public static final String CLOCK_IN_OFFLINE_FORCE_NEEDED = "CLOCK_IN_OFFLINE_FORCE_NEEDED";

    /**
     * CLOCK_IN_OUT_TIMEOUT has a counterpart ENTER_CLOCK_IN_OUT_TIMEOUT further down. The same
     * pattern of a plain key plus an ENTER_ form recurs for FONT_SIZE, SESSION_TIMEOUT and other
     * settings, and each of the two is a separate constant.
     */
    public static final String CLOCK_IN_OUT_TIMEOUT = "CLOCK_IN_OUT_TIMEOUT";
    public static final String CLOCK_IN_RPC_ERROR = "CLOCK_IN_RPC_ERROR";
    public static final String CLOCK_OUT = "CLOCK_OUT";
    public static final String CLOCK_OUT_AT_CLOSING_CONFIRM = "CLOCK_OUT_AT_CLOSING_CONFIRM";
    public static final String CLOCK_OUT_CASH_OUT_USER = "CLOCK_OUT_CASH_OUT_USER";
    public static final String CLOCK_OUT_FAILURE_LIST = "CLOCK_OUT_FAILURE_LIST";
    public static final String CLOCK_OUT_FORCE = "CLOCK_OUT_FORCE";

    public static final String CLOCK_OUT_NEEDS_TO_BE_AFTER_LATEST_BREAK_END = "CLOCK_OUT_NEEDS_TO_BE_AFTER_LATEST_BREAK_END";

    public static final String CLOCK_OUT_RPC_ERROR = "CLOCK_OUT_RPC_ERROR";
    public static final String CLOCK_OUT_SUCCESS_LIST = "CLOCK_OUT_SUCCESS_LIST";
    public static final String CLOSE = "CLOSE";
    public static final String CLOSED = "CLOSED";
    public static final String CLOSED_ON = "CLOSED_ON";
    public static final String CLOSE_ALL = "CLOSE_ALL";
    public static final String CLOSE_ALL_PAYMENT_TERMINALS_CONFIRM = "CLOSE_ALL_PAYMENT_TERMINALS_CONFIRM";
    public static final String CLOSE_CONFIRM = "CLOSE_CONFIRM";
    public static final String CLOSE_ORDER = "CLOSE_ORDER";
    public static final String CLOSE_ORDER_CONFIRM = "CLOSE_ORDER_CONFIRM";
    public static final String CLOSE_ORDER_ERROR = "CLOSE_ORDER_ERROR";
    public static final String CLOSE_PAYMENT_TERMINAL = "CLOSE_PAYMENT_TERMINAL";
    public static final String CLOSE_PAYMENT_TERMINAL_CONFIRM = "CLOSE_PAYMENT_TERMINAL_CONFIRM";
    /**
     * CODE is a suffix of APPROVAL_CODE, BAR_CODE and ENTER_CODE, yet none of those fields is
     * built from it. Each holds its own literal, so changing CODE changes no other key.
     */
    public static final String CODE = "CODE";
    public static final String COMBO_GROUPS_INFO = "COMBO_GROUPS_INFO";
    public static final String COMBO_GROUP_INFO = "COMBO_GROUP_INFO";
    public static final String COMBO_GROUP_ITEMS_INCLUDED = "COMBO_GROUP_ITEMS_INCLUDED";
    public static final String COMBO_ITEM_MODIFIED = "COMBO_ITEM_MODIFIED";
    public static final String COMBO_ITEM_SET_AVAIL_ERROR = "COMBO_ITEM_SET_AVAIL_ERROR";
    public static final String COMBO_ITEM_SET_BAR_CODE_ERROR = "COMBO_ITEM_SET_BAR_CODE_ERROR";
    public static final String COMBO_ITEM_SHRINK_ERROR = "COMBO_ITEM_SHRINK_ERROR";
    public static final String COMMENTS = "COMMENTS";
    /**
     * COMPLIMENTARY_BTN comes before the COMP_ keys because after the shared COMP the fifth
     * characters compare as 'L' (76) against '_' (95).
     */
    public static final String COMPLIMENTARY = "COMPLIMENTARY";
    public static final String COMPLIMENTARY_BTN = "COMPLIMENTARY_BTN";

    public static final String COMP_DELIVERY_CHARGES_CONFIRM = "COMP_DELIVERY_CHARGES_CONFIRM";
    public static final String COMP_DEPOSITS_CONFIRM = "COMP_DEPOSITS_CONFIRM";
    public static final String COMP_GIFT_CARDS_CONFIRM = "COMP_GIFT_CARDS_CONFIRM";
    public static final String COMP_GREATER_THAN_100 = "COMP_GREATER_THAN_100";
    public static final String COMP_INFO = "COMP_INFO";
    public static final String COMP_INVALID = "COMP_INVALID";
    public static final String COMP_SACOA_CONFIRM = "COMP_SACOA_CONFIRM";
    public static final String CONFIGURE = "CONFIGURE";
    public static final String CONFIGURE_TERMINAL_WITH_URL = "CONFIGURE_TERMINAL_WITH_URL";
    public static final String CONFIRM_DISCARD_MODIFIED_PAYMENTS = "CONFIRM_DISCARD_MODIFIED_PAYMENTS";
    public static final String CONNECTION_BEING_ESTABLISHED = "CONNECTION_BEING_ESTABLISHED";
    public static final String CONNECTION_ESTABLISHED = "CONNECTION_ESTABLISHED";
    public static final String CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT";
    /**
     * The value is the key text, not a font size. It is a String like every field here, so any
     * number stored under this key has to be fetched and parsed by the calling code.
     */
    public static final String CONTROL_INFO_FONT_SIZE = "CONTROL_INFO_FONT_SIZE";
    public static final String COURSE_SELECTION_INFO = "COURSE_SELECTION_INFO";
    public static final String CREATE_ORDER = "CREATE_ORDER";
    public static final String CREDIT_URL_MISSING = "CREDIT_URL_MISSING";
    public static final String CTUIT_COMM_ERROR = "CTUIT_COMM_ERROR";
    /**
     * CURRENCY_FORMAT holds only the key name. The text "CURRENCY_FORMAT" is not itself a
     * formatting pattern, so passing the constant straight to a formatter in place of the pattern
     * it names would format with the wrong text.
     */
    public static final String CURRENCY_FORMAT = "CURRENCY_FORMAT";
    public static final String CUSTOMER = "CUSTOMER";
    public static final String CUSTOMER_CARD_ALREADY_ASSOCIATED = "CUSTOMER_CARD_ALREADY_ASSOCIATED";
    public static final String CUSTOMER_COPY = "CUSTOMER_COPY";
    public static final String CUSTOMER_DETAIL_INFO = "CUSTOMER_DETAIL_INFO";
    public static final String CUSTOMER_INFO = "CUSTOMER_INFO";
    public static final String CUSTOMER_NUMBER_ALREADY_ASSOCIATED = "CUSTOMER_NUMBER_ALREADY_ASSOCIATED";
    public static final String CUSTOMER_SINCE = "CUSTOMER_SINCE";
    /**
     * DATE_FORMAT is likewise only a key. Handing the text "DATE_FORMAT" directly to
     * java.text.SimpleDateFormat would fail with IllegalArgumentException, because 'A' is not one
     * of that class's pattern letters.
     */
    public static final String DATE_FORMAT = "DATE_FORMAT";
    public static final String DATE_OF_BIRTH = "DATE_OF_BIRTH";
    public static final String DEASSIGN = "DEASSIGN";
    public static final String DEASSIGN_CASH_DRAWER = "DEASSIGN_CASH_DRAWER";

    public static final String DEASSIGN_USER_CONFIRM = "DEASSIGN_USER_CONFIRM";

    /**
     * DEFAULT_STORE_URL stores the key name and not an address. Nothing in this interface supplies
     * a default value for it.
     */
    public static final String DEFAULT_STORE_URL = "DEFAULT_STORE_URL";

    public static final String DELETE = "DELETE";
    public static final String DELETE_LAST_PROFILE_ERROR = "DELETE_LAST_PROFILE_ERROR";
    public static final String DELIVERY_ABBREV = "DELIVERY_ABBREV";
    public static final String DELIVERY_CHARGE = "DELIVERY_CHARGE";
    public static final String DELIVERY_MINIMUM_ORDER_TOTAL_OF_X_NOT_MET = "DELIVERY_MINIMUM_ORDER_TOTAL_OF_X_NOT_MET";
    /**
     * DEMO, DEMO_MODE, DEMO_MODE_OFF_CONFIRM, DEMO_MODE_ON_CONFIRM and DEMO_MODE_UPDATES_PENDING
     * nest by prefix. OFF comes before ON because 'F' (70) is lower than 'N' (78) at the second
     * letter of that word.
     */
    public static final String DEMO = "DEMO";
    public static final String DEMO_MODE = "DEMO_MODE";
    public static final String DEMO_MODE_OFF_CONFIRM = "DEMO_MODE_OFF_CONFIRM";
    public static final String DEMO_MODE_ON_CONFIRM = "DEMO_MODE_ON_CONFIRM";
    public static final String DEMO_MODE_UPDATES_PENDING = "DEMO_MODE_UPDATES_PENDING";
    public static final String DEPOSIT = "DEPOSIT";
    public static final String DEPOSIT_SELECTION_INFO = "DEPOSIT_SELECTION_INFO";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String DETAILED_REPORT = "DETAILED_REPORT";
    public static final String DETAILS = "DETAILS";
    /**
     * DIGITAL_PERSONA_BAD_QUALITY and DIGITAL_PERSONA_READER_STATUS share their first 16
     * characters; 'B' (66) against 'R' (82) then decides the order.
     */
    public static final String DIGITAL_PERSONA_BAD_QUALITY = "DIGITAL_PERSONA_BAD_QUALITY";
    public static final String DIGITAL_PERSONA_READER_STATUS = "DIGITAL_PERSONA_READER_STATUS";
    public static final String DINE_IN_ABBREV = "DINE_IN_ABBREV";
    public static final String DIRECTIONS = "DIRECTIONS";
    public static final String DISCOUNT = "DISCOUNT";
    public static final String DISCOUNT_BTN = "DISCOUNT_BTN";
    public static final String DISCOUNT_INFO = "DISCOUNT_INFO";

    /**
     * The DISPLAY_ keys sort on the word after the prefix: AMOUNT_, then CASH_, CHANGE_DUE,
     * PAYMENT_TYPE, REGISTER_CLOSED and TOTAL. Within AMOUNT_ and CASH_ the order is PAID or
     * TENDERED, then REFUNDED, then VOIDED.
     */
    public static final String DISPLAY_AMOUNT_PAID = "DISPLAY_AMOUNT_PAID";
    public static final String DISPLAY_AMOUNT_REFUNDED = "DISPLAY_AMOUNT_REFUNDED";
    public static final String DISPLAY_AMOUNT_VOIDED = "DISPLAY_AMOUNT_VOIDED";
    public static final String DISPLAY_CASH_REFUNDED = "DISPLAY_CASH_REFUNDED";
    public static final String DISPLAY_CASH_TENDERED = "DISPLAY_CASH_TENDERED";
    public static final String DISPLAY_CASH_VOIDED = "DISPLAY_CASH_VOIDED";
    public static final String DISPLAY_CHANGE_DUE = "DISPLAY_CHANGE_DUE";
    public static final String DISPLAY_PAYMENT_TYPE = "DISPLAY_PAYMENT_TYPE";
    public static final String DISPLAY_REGISTER_CLOSED = "DISPLAY_REGISTER_CLOSED";
    public static final String DISPLAY_TOTAL = "DISPLAY_TOTAL";

    /**
     * DONATION and DONATION_CONFIRM are separate keys. A screen that needs both must reference
     * both constants, since neither is derived from the other.
     */
    public static final String DONATION = "DONATION";

    public static final String DONATION_CONFIRM = "DONATION_CONFIRM";
    public static final String DONATION_SELECTION_INFO = "DONATION_SELECTION_INFO";
    public static final String DOWN = "DOWN";
    public static final String DRIVER = "DRIVER";
    public static final String DRIVE_THRU_ABBREV = "DRIVE_THRU_ABBREV";
    /**
     * DUPLICATE and DUPLICATE_ORDER_NAME_CONFIRM come before DUP_CUSTOMER_FOUND because after the
     * shared DUP the characters compare as 'L' (76) against '_' (95).
     */
    public static final String DUPLICATE = "DUPLICATE";
    public static final String DUPLICATE_ORDER_NAME_CONFIRM = "DUPLICATE_ORDER_NAME_CONFIRM";
    public static final String DUP_CUSTOMER_FOUND = "DUP_CUSTOMER_FOUND";
    public static final String EDIT = "EDIT";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    /**
     * The value is the key name, not a number of milliseconds or seconds. A caller reading an
     * interval under this key has to convert the stored text itself, and that conversion is not
     * shown here.
     */
    public static final String EMAIL_MANAGER_SLEEP_INTERVAL = "EMAIL_MANAGER_SLEEP_INTERVAL";
    public static final String EMPTY = "EMPTY";
    public static final String EMPTY_SAFE_CONFIRM = "EMPTY_SAFE_CONFIRM";
    /**
     * ENTER is a prefix of every ENTER_ key that follows. A test such as name.startsWith(ENTER)
     * therefore matches the whole group, and exact equals is needed to single out this one.
     */
    public static final String ENTER = "ENTER";
    public static final String ENTER_AMOUNT = "ENTER_AMOUNT";
    public static final String ENTER_APPROVAL_CODE = "ENTER_APPROVAL_CODE";
    public static final String ENTER_BAR_CODE = "ENTER_BAR_CODE";
    public static final String ENTER_CC_NUMBER = "ENTER_CC_NUMBER";
    public static final String ENTER_CLOCK_IN_OUT_TIMEOUT = "ENTER_CLOCK_IN_OUT_TIMEOUT";
    public static final String ENTER_CODE = "ENTER_CODE";
    public static final String ENTER_CREDIT_CARD_SECURITY_CODE = "ENTER_CREDIT_CARD_SECURITY_CODE";
    public static final String ENTER_CUSTOMER = "ENTER_CUSTOMER";
    public static final String ENTER_DATE_FORMAT = "ENTER_DATE_FORMAT";
    public static final String ENTER_EMAIL_FOR_RECEIPT = "ENTER_EMAIL_FOR_RECEIPT";
    public static final String ENTER_EXP_DATE = "ENTER_EXP_DATE";
    public static final String ENTER_FONT_SIZE = "ENTER_FONT_SIZE";
    public static final String ENTER_GRATUITY = "ENTER_GRATUITY";
    /**
     * ENTER_KEYBOARD_FONT_SIZE pairs with KEYBOARD_FONT_SIZE further down. Removing or renaming
     * one does not touch the other, because each is its own literal.
     */
    public static final String ENTER_KEYBOARD_FONT_SIZE = "ENTER_KEYBOARD_FONT_SIZE";
    public static final String ENTER_MIN_BUTTON_HEIGHT = "ENTER_MIN_BUTTON_HEIGHT";
    public static final String ENTER_NAME = "ENTER_NAME";
    public static final String ENTER_NUMBER = "ENTER_NUMBER";
    public static final String ENTER_NUMPAD_FONT_SIZE = "ENTER_NUMPAD_FONT_SIZE";
    public static final String ENTER_ONE_AMOUNT = "ENTER_ONE_AMOUNT";
    public static final String ENTER_ORDER = "ENTER_ORDER";
    public static final String ENTER_ORDER_NAME = "ENTER_ORDER_NAME";
    public static final String ENTER_PASSWORD = "ENTER_PASSWORD";
    public static final String ENTER_PRICE = "ENTER_PRICE";
    public static final String ENTER_PRINTER_TIMEOUT = "ENTER_PRINTER_TIMEOUT";
    public static final String ENTER_PROFILE_NAME = "ENTER_PROFILE_NAME";
    public static final String ENTER_QUANTITY = "ENTER_QUANTITY";
    public static final String ENTER_REF_NUM = "ENTER_REF_NUM";
    public static final String ENTER_SEATS = "ENTER_SEATS";
    public static final String ENTER_SESSION_TIMEOUT = "ENTER_SESSION_TIMEOUT";
    public static final String ENTER_SPLIT_PANE_POS = "ENTER_SPLIT_PANE_POS";
    public static final String ENTER_STORE_ID = "ENTER_STORE_ID";
    public static final String ENTER_STORE_PASSWORD = "ENTER_STORE_PASSWORD";
    public static final String ENTER_TERMINAL_ID = "ENTER_TERMINAL_ID";
    public static final String ENTER_TIMEOUT = "ENTER_TIMEOUT";
    public static final String ENTER_TIP = "ENTER_TIP";
    public static final String ENTER_TIP_POOL_NAME = "ENTER_TIP_POOL_NAME";
    public static final String ENTER_URL = "ENTER_URL";
    public static final String ENTER_USERNAME = "ENTER_USERNAME";
    public static final String ENTER_ZIP = "ENTER_ZIP";
    /**
     * ERROR is a prefix of nothing in this interface, but it is the tail of many keys such as
     * ADD_TO_ORDER_ERROR, so only equals, not endsWith, isolates it.
     */
    public static final String ERROR = "ERROR";
    public static final String EVEN_SPLIT = "EVEN_SPLIT";
    /**
     * The EXCEEDED_ keys sort by the word after the prefix: MAX_ALLOWED_PREPS, MAX_GRATUITY,
     * MAX_LENGTH, ORIGINAL_GRATUITY, TIP_OUT_PERCENTAGE, TIP_PERCENTAGE. TIP_OUT comes before
     * TIP_PERCENTAGE because 'O' (79) is lower than 'P' (80).
     */
    public static final String EXCEEDED_MAX_ALLOWED_PREPS = "EXCEEDED_MAX_ALLOWED_PREPS";
    public static final String EXCEEDED_MAX_GRATUITY = "EXCEEDED_MAX_GRATUITY";
    public static final String EXCEEDED_MAX_LENGTH = "EXCEEDED_MAX_LENGTH";
    public static final String EXCEEDED_ORIGINAL_GRATUITY = "EXCEEDED_ORIGINAL_GRATUITY";
    public static final String EXCEEDED_TIP_OUT_PERCENTAGE = "EXCEEDED_TIP_OUT_PERCENTAGE";
    public static final String EXCEEDED_TIP_PERCENTAGE = "EXCEEDED_TIP_PERCENTAGE";
    public static final String EXCESSIVE_SEATS = "EXCESSIVE_SEATS";
    public static final String EXCHANGE_RATE = "EXCHANGE_RATE";
    public static final String EXIT = "EXIT";
    public static final String EXIT_APP_CONFIRM = "EXIT_APP_CONFIRM";
    public static final String EXIT_PLEASE_WAIT = "EXIT_PLEASE_WAIT";
    public static final String EXTRA_OVERTIME_HOURS = "EXTRA_OVERTIME_HOURS";
    public static final String EXT_CREDIT_REPRINT = "EXT_CREDIT_REPRINT";
    public static final String EXT_DEDIT_REPRINT = "EXT_DEBIT_REPRINT";
    /**
     * E_BEER_ACTIVATE comes after EXT_CREDIT_REPRINT because the second characters compare as 'X'
     * (88) against '_' (95), so every E_ name lands after every EX name.
     */
    public static final String E_BEER_ACTIVATE = "E_BEER_ACTIVATE";
    public static final String E_BEER_ADD_BALANCE = "E_BEER_ADD_BALANCE";
    public static final String E_BEER_GET_BALANCE = "E_BEER_GET_BALANCE";
    public static final String FACEBOOK_ICON_MSG = "FACEBOOK_ICON_MSG";
    public static final String FAX = "FAX";
    public static final String FILLED_CIRCLE = "FILLED_CIRCLE";
    public static final String FINALIZE = "FINALIZE";
    public static final String FINALIZE_AMOUNT_CONFIRM = "FINALIZE_AMOUNT_CONFIRM";
    public static final String FINALIZE_ERROR = "FINALIZE_ERROR";
    /**
     * FINGERPRINT_ALREADY_ASSOCIATED ends with the same ALREADY_ASSOCIATED text as
     * CARD_ALREADY_ASSOCIATED and CUSTOMER_NUMBER_ALREADY_ASSOCIATED. Each is matched only by its
     * full text.
     */
    public static final String FINGERPRINT_ALREADY_ASSOCIATED = "FINGERPRINT_ALREADY_ASSOCIATED";

    public static final String FIRE_ALL_CONFIRM = "FIRE_ALL_CONFIRM";

    /**
     * The FISCAL_PRINTER_PANAMA_ keys run together because they share that 22-character prefix,
     * which puts them after FIRE_ALL_CONFIRM ('R' 82 is lower than 'S' 83) and before FONT.
     */
    public static final String FISCAL_PRINTER_PANAMA_CANCEL_TRANSACTION_FAIL = "FISCAL_PRINTER_PANAMA_CANCEL_TRANSACTION_FAIL";
    public static final String FISCAL_PRINTER_PANAMA_CANNOT_OPEN_FROM_THIS_TERMINAL = "FISCAL_PRINTER_PANAMA_CANNOT_OPEN_FROM_THIS_TERMINAL";
    public static final String FISCAL_PRINTER_PANAMA_CANNOT_REOPEN_REFUND_ORDERS = "FISCAL_PRINTER_PANAMA_CANNOT_REOPEN_REFUND_ORDERS";
    public static final String FISCAL_PRINTER_PANAMA_ENTER_CLIENT_RUC = "FISCAL_PRINTER_PANAMA_ENTER_CLIENT_RUC";
    public static final String FISCAL_PRINTER_PANAMA_ENTER_CLIENT_SOCIAL_REASON = "FISCAL_PRINTER_PANAMA_ENTER_CLIENT_SOCIAL_REASON";
    public static final String FISCAL_PRINTER_PANAMA_ENTER_FISCAL_INVOICE_NUMBER = "FISCAL_PRINTER_PANAMA_ENTER_FISCAL_INVOICE_NUMBER";
    public static final String FISCAL_PRINTER_PANAMA_ERROR_ENTER_FISCAL_CREDIT_NOTE_NUMBER_MANUALLY = "FISCAL_PRINTER_PANAMA_ERROR_ENTER_FISCAL_CREDIT_NOTE_NUMBER_MANUALLY";
    public static final String FISCAL_PRINTER_PANAMA_ERROR_ENTER_FISCAL_INVOICE_NUMBER_MANUALLY = "FISCAL_PRINTER_PANAMA_ERROR_ENTER_FISCAL_INVOICE_NUMBER_MANUALLY";
    public static final String FISCAL_PRINTER_PANAMA_FISCAL_RUC_SOC_REASON = "FISCAL_PRINTER_PANAMA_FISCAL_RUC_SOC_REASON";
    /**
     * Inside the FISCAL_PRINTER_PANAMA_ run, ITEM_MULTIPLE_TAXES sorts after FISCAL_RUC_SOC_REASON
     * because 'I' (73) is higher than 'F' (70), so the order follows the text after the shared
     * prefix.
     */
    public static final String FISCAL_PRINTER_PANAMA_ITEM_MULTIPLE_TAXES = "FISCAL_PRINTER_PANAMA_ITEM_MULTIPLE_TAXES";
    public static final String FISCAL_PRINTER_PANAMA_LAST_CREDIT_NOTE_NUMBER_ERROR = "FISCAL_PRINTER_PANAMA_LAST_CREDIT_NOTE_NUMBER_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_LAST_INVOICE_NUMBER_ERROR = "FISCAL_PRINTER_PANAMA_LAST_INVOICE_NUMBER_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_NEED_FISCAL_PRINTER_TO_CLOSE = "FISCAL_PRINTER_PANAMA_NEED_FISCAL_PRINTER_TO_CLOSE";
    public static final String FISCAL_PRINTER_PANAMA_NEED_FISCAL_PRINTER_TO_REOPEN = "FISCAL_PRINTER_PANAMA_NEED_FISCAL_PRINTER_TO_OPEN";
    public static final String FISCAL_PRINTER_PANAMA_NO_TAX_INFORMATION_FOUND = "FISCAL_PRINTER_PANAMA_NO_TAX_INFORMATION_FOUND";
    public static final String FISCAL_PRINTER_PANAMA_PAYMENT_TYPE_NOT_SET = "FISCAL_PRINTER_PANAMA_PAYMENT_TYPE_NOT_SET";
    public static final String FISCAL_PRINTER_PANAMA_PRINTER_SERIAL_NOT_SET = "FISCAL_PRINTER_PANAMA_PRINTER_SERIAL_NOT_SET";
    public static final String FISCAL_PRINTER_PANAMA_PRINT_CREDIT_NOTE_ERROR = "FISCAL_PRINTER_PANAMA_PRINT_CREDIT_NOTE_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_PRINT_FISCAL_INVOICE_ERROR = "FISCAL_PRINTER_PANAMA_PRINT_FISCAL_INVOICE_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_PRINT_LAST_CREDIT_NOTE_ERROR = "FISCAL_PRINTER_PANAMA_PRINT_LAST_CREDIT_NOTE_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_PRINT_LAST_INVOICE_ERROR = "FISCAL_PRINTER_PANAMA_PRINT_LAST_INVOICE_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_PRINT_X_REPORT_ERROR = "FISCAL_PRINTER_PANAMA_PRINT_X_REPORT_ERROR";
    public static final String FISCAL_PRINTER_PANAMA_PRINT_Z_REPORT_ERROR = "FISCAL_PRINTER_PANAMA_PRINT_Z_REPORT_ERROR";
    public static final String FONT = "FONT";
    public static final String FONT_SIZE = "FONT_SIZE";
    public static final String FORCE = "FORCE";
    public static final String FORCE_CLOSE_PAYMENT_TERMINAL = "FORCE_CLOSE_PAYMENT_TERMINAL";
    /**
     * FOR_EACH_PARENT_YOU_NEED_X_OF_CHILD comes after FORCE_CLOSE_PAYMENT_TERMINAL because after
     * the shared FOR the characters compare as 'C' (67) against '_' (95).
     */
    public static final String FOR_EACH_PARENT_YOU_NEED_X_OF_CHILD = "FOR_EACH_PARENT_YOU_NEED_X_OF_CHILD";
    public static final String FUTURE_DATE_BEYOND_TODAY = "FUTURE_DATE_BEYOND_TODAY";

    /**
     * FUTURE_ORDER, FUTURE_ORDERS and FUTURE_ORDER_MINIMUM_DEPOSIT_OF_X_NOT_MET_Y_PERCENTAGE are
     * ordered shortest prefix first, then 'S' (83) before '_' (95). Because FUTURE_ORDER starts
     * both longer keys, startsWith cannot tell the three apart.
     */
    public static final String FUTURE_ORDER = "FUTURE_ORDER";
    public static final String FUTURE_ORDERS = "FUTURE_ORDERS";
    public static final String FUTURE_ORDER_MINIMUM_DEPOSIT_OF_X_NOT_MET_Y_PERCENTAGE = "FUTURE_ORDER_MINIMUM_DEPOSIT_OF_X_NOT_MET_Y_PERCENTAGE";

    public static final String GENERAL = "GENERAL";
    public static final String GET_CLOSE_REPORT_ERROR = "GET_CLOSE_REPORT_ERROR";
    public static final String GET_DIRECTIONS = "GET_DIRECTIONS";

    public static final String GET_MAP = "GET_MAP";
    /**
     * The GIFT_CARD_ keys stay together by prefix; TRANSFER_BALANCE precedes TRANSFER_BALANCE_FROM
     * and TRANSFER_BALANCE_TO, with FROM before TO because 'F' (70) is lower than 'T' (84).
     */
    public static final String GIFT_CARD_ACTIVATE = "GIFT_CARD_ACTIVATE";

    public static final String GIFT_CARD_ADD_BALANCE = "GIFT_CARD_ADD_BALANCE";
    public static final String GIFT_CARD_GET_BALANCE = "GIFT_CARD_GET_BALANCE";

    public static final String GIFT_CARD_SELECTION_INFO = "GIFT_CARD_SELECTION_INFO";
    public static final String GIFT_CARD_TRANSFER_BALANCE = "GIFT_CARD_TRANSFER_BALANCE";
    public static final String GIFT_CARD_TRANSFER_BALANCE_FROM = "GIFT_CARD_TRANSFER_BALANCE_FROM";
    public static final String GIFT_CARD_TRANSFER_BALANCE_TO = "GIFT_CARD_TRANSFER_BALANCE_TO";
    public static final String GIFT_HANDLER_STARTUP_ERROR = "GIFT_HANDLER_STARTUP_ERROR";
    public static final String GIFT_URL_MISSING = "GIFT_URL_MISSING";

    public static final String GO = "GO";
    public static final String GOOGLE_API_FIELDS_MISSING = "GOOGLE_API_FIELDS_MISSING";
    public static final String GROUP = "GROUP";
    public static final String HOME_NUMBER = "HOME_NUMBER";
    public static final String HOST = "HOST";
    /**
     * HOST_URL extends HOST by _URL, so the plain key sorts first. Both are names only and hold no
     * address text.
     */
    public static final String HOST_URL = "HOST_URL";
    public static final String HOT_SCHEDULES_COMM_ERROR = "HOT_SCHEDULES_COMM_ERROR";
    public static final String HOURS = "HOURS";
    public static final String INCREASE_PRICE = "INCREASE_PRICE";
    public static final String INFO = "INFO";
    public static final String INGREDIENT_INFO = "INGREDIENT_INFO";

    public static final String INTERIM_DEPOSIT = "INTERIM_DEPOSIT";

    /**
     * The INVALID_ keys sort on the following word: AMOUNT, CC_NUMBER, CODE, EMAIL, EXP_DATE,
     * GRATUITY_AMOUNT, NUMBER, TENDERED_AMOUNT, TIP_AMOUNT. CC_NUMBER comes before CODE because
     * 'C' (67) is lower than 'O' (79).
     */
    public static final String INVALID_AMOUNT = "INVALID_AMOUNT";
    public static final String INVALID_CC_NUMBER = "INVALID_CC_NUMBER";
    public static final String INVALID_CODE = "INVALID_CODE";
    public static final String INVALID_EMAIL = "INVALID_EMAIL";
    public static final String INVALID_EXP_DATE = "INVALID_EXP_DATE";
    public static final String INVALID_GRATUITY_AMOUNT = "INVALID_GRATUITY_AMOUNT";
    public static final String INVALID_NUMBER = "INVALID_NUMBER";
    public static final String INVALID_TENDERED_AMOUNT = "INVALID_TENDERED_AMOUNT";
    public static final String INVALID_TIP_AMOUNT = "INVALID_TIP_AMOUNT";
    public static final String ITEMS_ORDERED = "ITEMS_ORDERED";
    public static final String ITEMS_SENT_TO_X = "ITEMS_SENT_TO_X";
    public static final String ITEM_INFO = "ITEM_INFO";
    public static final String ITEM_MENU_INVALID = "ITEM_MENU_INVALID";
    /**
     * The literal matches the name exactly, ITEM_NOT_COMPABLE, so any stored entry for this key
     * must use that same spelling to be found by an exact comparison.
     */
    public static final String ITEM_NOT_COMPABLE = "ITEM_NOT_COMPABLE";
    public static final String JOB_TITLE = "JOB_TITLE";
    public static final String KEYBOARD_FONT_SIZE = "KEYBOARD_FONT_SIZE";
    /**
     * KITCHEN_INSTRUCTIONS comes before the KITCHEN_INSTR_ keys because after the shared
     * KITCHEN_INSTR the characters compare as 'U' (85) against '_' (95).
     */
    public static final String KITCHEN_INSTRUCTIONS = "KITCHEN_INSTRUCTIONS";
    public static final String KITCHEN_INSTR_DO_NOT_MAKE = "KITCHEN_INSTR_DO_NOT_MAKE";
    public static final String KITCHEN_INSTR_FIRE = "KITCHEN_INSTR_FIRE";
    public static final String KITCHEN_INSTR_FIRE_COURSE_X = "KITCHEN_INSTR_FIRE_COURSE_X";
    public static final String KITCHEN_INSTR_HOLD = "KITCHEN_INSTR_HOLD";
    public static final String KITCHEN_INSTR_RUSH = "KITCHEN_INSTR_RUSH";
    public static final String KITCHEN_INSTR_SELECT_INSTR = "KITCHEN_INSTR_SELECT_INSTR";

    public static final String KITCHEN_INSTR_SELECT_PRINTER = "KITCHEN_INSTR_SELECT_PRINTER";

    public static final String KITCHEN_INSTR_TO_GO = "KITCHEN_INSTR_TO_GO";
    /**
     * KITCHEN_PRINTER_FAILURE_LINE_1 and _LINE_2 are separate numbered keys, the same scheme as
     * BACKUP_PRINTER_LINE_n and RECEIPT_DISCLAIMER_n, so adding a line means adding a field.
     */
    public static final String KITCHEN_PRINTER_FAILURE_LINE_1 = "KITCHEN_PRINTER_FAILURE_LINE_1";
    public static final String KITCHEN_PRINTER_FAILURE_LINE_2 = "KITCHEN_PRINTER_FAILURE_LINE_2";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String LAST = "LAST";
    /**
     * Digits compare as characters, not numbers. LAST_30_MIN sorts before LAST_4_DIGITS because
     * '3' (51) is lower than '4' (52), and a key named LAST_10_MIN would sort before both, even
     * though 10 is less than 30 only by coincidence.
     */
    public static final String LAST_30_MIN = "LAST_30_MIN";
    public static final String LAST_4_DIGITS = "LAST_4_DIGITS";
    public static final String LAST_CLOCKIN = "LAST_CLOCKIN";
    public static final String LAST_HOUR = "LAST_HOUR";
    public static final String LOGIN = "LOGIN";
    public static final String LOYALTY_INFO = "LOYALTY_INFO";
    public static final String LOYALTY_POINTS_BALANCE = "LOYALTY_POINTS_BALANCE";
    public static final String LOYALTY_POINTS_EARNED = "LOYALTY_POINTS_EARNED";
    public static final String LOYALTY_POINTS_REDEEMED = "LOYALTY_POINTS_REDEEMED";
    public static final String LOYALTY_POINT_THRESHOLD = "LOYALTY_POINT_THRESHOLD";
    public static final String LOYALTY_REDEMPTION_NOT_MODIFIABLE = "LOYALTY_REDEMPTION_NOT_MODIFIABLE";
    /**
     * The MAIN_MENU_ keys sort by the word after the prefix, so MAIN_MENU_RE_OPEN_ORDER lands
     * after MAIN_MENU_REPORTS: at the first difference 'P' (80) is lower than '_' (95).
     */
    public static final String MAIN_MENU_ADMIN = "MAIN_MENU_ADMIN";
    public static final String MAIN_MENU_CLOSE_STORE = "MAIN_MENU_CLOSE_STORE";
    public static final String MAIN_MENU_CUSTOMER_SETUP = "MAIN_MENU_CUSTOMER_SETUP";
    public static final String MAIN_MENU_DEPOSITS = "MAIN_MENU_DEPOSITS";
    public static final String MAIN_MENU_GIFT = "MAIN_MENU_GIFT";
    public static final String MAIN_MENU_LOGOUT = "MAIN_MENU_LOGOUT";
    public static final String MAIN_MENU_NEW_ORDER = "MAIN_MENU_NEW_ORDER";
    public static final String MAIN_MENU_NO_SALE = "MAIN_MENU_NO_SALE";
    public static final String MAIN_MENU_OPEN_STORE = "MAIN_MENU_OPEN_STORE";
    public static final String MAIN_MENU_QUICK_SALE = "MAIN_MENU_QUICK_SALE";
    public static final String MAIN_MENU_REFRESH = "MAIN_MENU_REFRESH";
    public static final String MAIN_MENU_REPORTS = "MAIN_MENU_REPORTS";
    public static final String MAIN_MENU_RE_OPEN_ORDER = "MAIN_MENU_RE_OPEN_ORDER";
    public static final String MAIN_MENU_RE_PRINT = "MAIN_MENU_RE_PRINT";
    public static final String MAIN_MENU_SETUP = "MAIN_MENU_SETUP";
    public static final String MAIN_MENU_TIPS = "MAIN_MENU_TIPS";
    public static final String MAIN_SELECTION_INFO = "MAIN_SELECTION_INFO";
    /**
     * MANAGER_AUTH comes before MANUAL because 'A' (65) is lower than 'U' (85) at the fourth
     * character.
     */
    public static final String MANAGER_AUTH = "MANAGER_AUTH";
    public static final String MANUAL = "MANUAL";
    public static final String MANUAL_ENTRY = "MANUAL_ENTRY";

    public static final String MAX_DISCOUNT_OF_X_EXCEEDED = "MAX_DISCOUNT_OF_X_EXCEEDED";

    public static final String MENU = "MENU";
    public static final String MENU_BACK = "MENU_BACK";
    public static final String MENU_INACTIVE = "MENU_INACTIVE";
    public static final String MENU_INFO = "MENU_INFO";
    /**
     * MENU_MANAGER_SLEEP_INTERVAL is one of several keys ending in _SLEEP_INTERVAL, alongside
     * EMAIL_MANAGER, ORDER_MANAGER, PAYMENT_MANAGER and STORE_MANAGER. Each is its own literal,
     * and none is built from a shared suffix constant.
     */
    public static final String MENU_MANAGER_SLEEP_INTERVAL = "MENU_MANAGER_SLEEP_INTERVAL";
    public static final String MERCHANT_COPY = "MERCHANT_COPY";
    public static final String MERGE_ERROR = "MERGE_ERROR";
    public static final String MERGE_ERROR_PAYMENTS_PRESENT = "MERGE_ERROR_PAYMENTS_PRESENT";
    public static final String MERGE_ORDER_CONFIRM = "MERGE_ORDER_CONFIRM";
    public static final String MERGE_ORDER_INFO = "MERGE_ORDER_INFO";
    public static final String MERGE_ORDER_MODIFIED = "MERGE_ORDER_MODIFIED";
    public static final String MESSAGE = "MESSAGE";
    public static final String MESSAGES = "MESSAGES";
    public static final String MESSAGE_FONT_SIZE = "MESSAGE_FONT_SIZE";
    /**
     * MIN and MINUTES are separate keys. MIN is a prefix of MINUTES and of MIN_BUTTON_HEIGHT, so
     * startsWith(MIN) matches all three and only equals isolates it.
     */
    public static final String MIN = "MIN";
    public static final String MINUTES = "MINUTES";
    public static final String MIN_BUTTON_HEIGHT = "MIN_BUTTON_HEIGHT";
    public static final String MISSING_TRACK_INFO = "MISSING_TRACK_INFO";
    public static final String MODIFY = "MODIFY";
    public static final String MODIFY_PRICE = "MODIFY_PRICE";
    public static final String MOVE = "MOVE";
    public static final String MY_ORDERS = "MY_ORDERS";
    public static final String NAME_MISSING = "NAME_MISSING";
    public static final String NEEDS_RESTART = "NEEDS_RESTART";
    public static final String NET_CASH_DUE = "NET_CASH_DUE";
    public static final String NEW = "NEW";
    public static final String NEW_FLOATING_ORDER = "NEW_FLOATING_ORDER";
    public static final String NEW_ORDER = "NEW_ORDER";
    public static final String NEW_VERSION_WILL_BE_INSTALLED = "NEW_VERSION_WILL_BE_INSTALLED";
    public static final String NEXT = "NEXT";
    /**
     * NO is a prefix of NONE, NON_CASH_GRATUITY, NOT_ASSIGNED, NOW and every NO_ key. A startsWith
     * check on this short key would match far more than the single answer it names.
     */
    public static final String NO = "NO";
    public static final String NONE = "NONE";
    public static final String NON_CASH_GRATUITY = "NON_CASH_GRATUITY";
    public static final String NON_CASH_TIPS = "NON_CASH_TIPS";
    public static final String NON_GROUPED = "NON_GROUPED";
    public static final String NOT_ASSIGNED = "NOT_ASSIGNED";
    public static final String NOT_REACHABLE = "NOT_REACHABLE";
    public static final String NOW = "NOW";
    public static final String NO_CASH_DRAWER_CONNECTED = "NO_CASH_DRAWER_CONNECTED";
    public static final String NO_CUSTOMER_FOUND = "NO_CUSTOMER_FOUND";
    public static final String NO_IP = "NO_IP";
    public static final String NO_MORE_ORDER_AVAILABLE = "NO_MORE_ORDER_AVAILABLE";
    public static final String NO_ORDERS_AVAILABLE = "NO_ORDERS_AVAILABLE";
    public static final String NO_PAYMENTS_FOUND = "NO_PAYMENTS_FOUND";
    public static final String NO_SAFE_CONFIGURED = "NO_SAFE_CONFIGURED";
    public static final String NO_UNADJUSTED_TIPS_FOUND = "NO_UNADJUSTED_TIPS_FOUND";
    public static final String NO_WAIT_STAFF_AVAILABLE = "NO_WAIT_STAFF_AVAILABLE";
    public static final String NUMPAD_FONT_SIZE = "NUMPAD_FONT_SIZE";
    /**
     * OK is a two-character key with no prefix relation to any other key shown here. An exact
     * equals against it is unambiguous.
     */
    public static final String OK = "OK";
    /**
     * ONLY_1_WAS_ADDED_INSTEAD_OF_X sorts before ONLY_X_WERE_ADDED_INSTEAD_OF_Y because '1' (49)
     * is lower than 'X' (88). The two are distinct keys, and nothing here picks between them by
     * count.
     */
    public static final String ONLY_1_WAS_ADDED_INSTEAD_OF_X = "ONLY_1_WAS_ADDED_INSTEAD_OF_X";
    public static final String ONLY_X_WERE_ADDED_INSTEAD_OF_Y = "ONLY_X_WERE_ADDED_INSTEAD_OF_Y";
    public static final String OPENED_ON = "OPENED_ON";
    public static final String OPEN_COMP = "OPEN_COMP";
    public static final String OPEN_DRAWER_ERROR = "OPEN_DRAWER_ERROR";
    public static final String OPEN_ORDER = "OPEN_ORDER";
    public static final String OPEN_ORDERS_CONFIRM = "OPEN_ORDERS_CONFIRM";
    public static final String OPEN_ORDERS_EXIST_CONFIRM = "OPEN_ORDERS_EXIST_CONFIRM";
    public static final String OPEN_ORDERS_FOR_USER_X_CONFIRM = "OPEN_ORDERS_FOR_USER_X_CONFIRM";
    public static final String OPEN_ORDERS_FOR_USER_X_EXIST_CONFIRM = "OPEN_ORDERS_FOR_USER_X_EXIST_CONFIRM";
    /**
     * ORDER and ORDERS differ by one trailing character, and ORDER is also the start of every
     * ORDER_ key, so exact equals is the only test that names just this key.
     */
    public static final String ORDER = "ORDER";
    public static final String ORDERS = "ORDERS";
    public static final String ORDER_CANCELLED = "ORDER_CANCELLED";
    public static final String ORDER_CLOSED = "ORDER_CLOSED";
    public static final String ORDER_CLOSED_PLEASE_RE_OPEN = "ORDER_CLOSED_PLEASE_RE_OPEN";
    public static final String ORDER_CLOSED_RE_OPEN_CONFIRM = "ORDER_CLOSED_RE_OPEN_CONFIRM";
    public static final String ORDER_CREATED = "ORDER_CREATED";
    public static final String ORDER_DETAILS = "ORDER_DETAILS";
    public static final String ORDER_DETAIL_FONT_SIZE = "ORDER_DETAIL_FONT_SIZE";
    public static final String ORDER_DISCOUNT_INFO = "ORDER_DISCOUNT_INFO";
    public static final String ORDER_ELAPSED = "ORDER_ELAPSED";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_INFO = "ORDER_INFO";
    public static final String ORDER_MANAGER_SLEEP_INTERVAL = "ORDER_MANAGER_SLEEP_INTERVAL";
    /**
     * ORDER_MANAGER_STATUS_NOT_PENDING comes before ORDER_MANAGER_STATUS_PENDING because 'N' (78)
     * is lower than 'P' (80). The negative form is a separate literal and not a flag on the
     * positive one.
     */
    public static final String ORDER_MANAGER_STATUS_NOT_PENDING = "ORDER_MANAGER_STATUS_NOT_PENDING";
    public static final String ORDER_MANAGER_STATUS_PENDING = "ORDER_MANAGER_STATUS_PENDING";
    public static final String ORDER_MANAGER_TASK_EXECUTOR_PENDING = "ORDER_MANAGER_TASK_EXECUTOR_PENDING";
    /**
     * The ORDER_MENU_ keys sort by the word after the prefix. PAY, PAY_CASH, PAY_CASH_FULL and
     * PAY_CASH_NEXT_UP nest as prefixes, and FULL precedes NEXT_UP because 'F' (70) is lower than
     * 'N' (78).
     */
    public static final String ORDER_MENU_CANCEL = "ORDER_MENU_CANCEL";
    public static final String ORDER_MENU_CHANGE_MENU = "ORDER_MENU_CHANGE_MENU";
    public static final String ORDER_MENU_CLOSE = "ORDER_MENU_CLOSE";
    public static final String ORDER_MENU_DONE = "ORDER_MENU_DONE";
    public static final String ORDER_MENU_DOWN = "ORDER_MENU_DOWN";
    public static final String ORDER_MENU_MERGE = "ORDER_MENU_MERGE";
    public static final String ORDER_MENU_NEW_ORDER = "ORDER_MENU_NEW_ORDER";
    public static final String ORDER_MENU_PAY = "ORDER_MENU_PAY";
    public static final String ORDER_MENU_PAY_CASH = "ORDER_MENU_PAY_CASH";
    public static final String ORDER_MENU_PAY_CASH_FULL = "ORDER_MENU_PAY_CASH_FULL";
    public static final String ORDER_MENU_PAY_CASH_NEXT_UP = "ORDER_MENU_PAY_CASH_NEXT_UP";
    public static final String ORDER_MENU_PRINT = "ORDER_MENU_PRINT";
    public static final String ORDER_MENU_PRINT_BY_SEATS = "ORDER_MENU_PRINT_BY_SEATS";
    public static final String ORDER_MENU_RE_PRINT_LAST = "ORDER_MENU_RE_PRINT_LAST";
    public static final String ORDER_MENU_SPLIT = "ORDER_MENU_SPLIT";
    public static final String ORDER_MENU_TOOLS = "ORDER_MENU_TOOLS";
    public static final String ORDER_MENU_TRANSFER = "ORDER_MENU_TRANSFER";
    public static final String ORDER_MENU_UP = "ORDER_MENU_UP";
    public static final String ORDER_MODIFIED = "ORDER_MODIFIED";
    public static final String ORDER_MODIFIED_CLOSED = "ORDER_MODIFIED_CLOSED";
    public static final String ORDER_MODIFIED_PAYMENT = "ORDER_MODIFIED_PAYMENT";
    public static final String ORDER_MODIFIED_PLEASE_WAIT = "ORDER_MODIFIED_PLEASE_WAIT";
    public static final String ORDER_MODIFIED_TITLE = "ORDER_MODIFIED_TITLE";
    public static final String ORDER_NAME = "ORDER_NAME";
    public static final String ORDER_NOT_DISCOUNTABLE = "ORDER_NOT_DISCOUNTABLE";
    public static final String ORDER_NOT_FOUND = "ORDER_NOT_FOUND";
    public static final String ORDER_NO_ITEMS = "ORDER_NO_ITEMS";
    public static final String ORDER_PAID_CONFIRM = "ORDER_PAID_CONFIRM";
    public static final String ORDER_PROPERTIES_INFO = "ORDER_PROPERTIES_INFO";
    public static final String ORDER_RETRIEVAL_ERROR = "ORDER_RETRIEVAL_ERROR";
    /**
     * ORDER_SYNCH_DOT is kept letter for letter as named, and its value is that same text.
     */
    public static final String ORDER_SYNCH_DOT = "ORDER_SYNCH_DOT";
    public static final String ORDER_UPDATED = "ORDER_UPDATED";
    public static final String ORIGINAL = "ORIGINAL";
    public static final String OVERAGE = "OVERAGE";
    public static final String OVERTIME_HOURS = "OVERTIME_HOURS";
    public static final String PAID_IN_FULL = "PAID_IN_FULL";
    public static final String PAPER_WIDTH = "PAPER_WIDTH";
    public static final String PARTIALLY_PAID = "PARTIALLY_PAID";
    public static final String PARTIAL_AMOUNT = "PARTIAL_AMOUNT";
    public static final String PARTIAL_APPROVAL = "PARTIAL_APPROVAL";
    public static final String PAY = "PAY";
    public static final String PAYMENT = "PAYMENT";
    public static final String PAYMENT_COMPLETED = "PAYMENT_COMPLETED";
    public static final String PAYMENT_DETAILS_INFO = "PAYMENT_DETAILS_INFO";
    public static final String PAYMENT_DETAIL_FONT_SIZE = "PAYMENT_DETAIL_FONT_SIZE";
    public static final String PAYMENT_DETAIL_SPLIT_PANE_POS = "PAYMENT_DETAIL_SPLIT_PANE_POS";
    public static final String PAYMENT_ERROR = "PAYMENT_ERROR";
    public static final String PAYMENT_ERROR_MULTIPLE_FOLIOS = "PAYMENT_ERROR_MULTIPLE_FOLIOS";
    public static final String PAYMENT_HANDLER_COMM_ERROR = "PAYMENT_HANDLER_COMM_ERROR";
    public static final String PAYMENT_HANDLER_STARTUP_ERROR = "PAYMENT_HANDLER_STARTUP_ERROR";
    public static final String PAYMENT_INFO = "PAYMENT_INFO";
    public static final String PAYMENT_MANAGER_SLEEP_INTERVAL = "PAYMENT_MANAGER_SLEEP_INTERVAL";
    public static final String PAYMENT_MANAGER_STATUS_NOT_PENDING = "PAYMENT_MANAGER_STATUS_NOT_PENDING";
    public static final String PAYMENT_MANAGER_STATUS_PENDING = "PAYMENT_MANAGER_STATUS_PENDING";
    public static final String PAYMENT_ORDER_OVERPAID = "PAYMENT_ORDER_OVERPAID";
    public static final String PAYMENT_ORDER_PAID_IN_FULL = "PAYMENT_ORDER_PAID_IN_FULL";
    public static final String PAYMENT_TERMINAL = "PAYMENT_TERMINAL";
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    /**
     * PAYMENT_X_OF_Y holds the plain text PAYMENT_X_OF_Y. The letters X and Y are characters of
     * the key and are not replaced by anything in this interface.
     */
    public static final String PAYMENT_X_OF_Y = "PAYMENT_X_OF_Y";
    public static final String PAY_ORDER_MODIFIED = "PAY_ORDER_MODIFIED";
    public static final String PETTY_CASH_INFO = "PETTY_CASH_INFO";
    public static final String PHONEBOOK = "PHONEBOOK";
    public static final String PHONE_APPROVAL = "PHONE_APPROVAL";
    public static final String PHONE_NUMBER_MISSING = "PHONE_NUMBER_MISSING";
    /**
     * The PICK_ keys show several ASCII steps at once: PICK_AT_LEAST_X_UP_TO_Y, PICK_FOLIO,
     * PICK_UP_ABBREV, PICK_UP_TO_X, PICK_X. ABBREV precedes TO_X because 'A' (65) is lower than
     * 'T' (84), and PICK_X comes last because 'X' (88) is highest.
     */
    public static final String PICK_AT_LEAST_X_UP_TO_Y = "PICK_AT_LEAST_X_UP_TO_Y";
    public static final String PICK_FOLIO = "PICK_FOLIO";
    public static final String PICK_UP_ABBREV = "PICK_UP_ABBREV";
    public static final String PICK_UP_TO_X = "PICK_UP_TO_X";
    public static final String PICK_X = "PICK_X";
    public static final String PORTION_INFO = "PORTION_INFO";
    public static final String PREPARATION = "PREPARATION";
    public static final String PREPARATION_GROUP_INFO = "PREPARATION_GROUP_INFO";
    public static final String PREPARATION_INFO = "PREPARATION_INFO";
    public static final String PREVIOUS = "PREVIOUS";
    public static final String PRICING = "PRICING";
    public static final String PRINT = "PRINT";
    /**
     * PRINTED_TO_LOCAL_PRINTER sorts before PRINTER because after the shared PRINTE the characters
     * compare as 'D' (68) against 'R' (82).
     */
    public static final String PRINTED_TO_LOCAL_PRINTER = "PRINTED_TO_LOCAL_PRINTER";
    public static final String PRINTER = "PRINTER";
    public static final String PRINTER_CONNECTION_TIMEOUT = "PRINTER_CONNECTION_TIMEOUT";
    public static final String PRINT_ALL = "PRINT_ALL";
    public static final String PRINT_DIRECTIONS_CONFIRM = "PRINT_DIRECTIONS_CONFIRM";
    public static final String PRINT_ORDER_X_ERROR_ITEMS_ON_HOLD = "PRINT_ORDER_X_ERROR_ITEMS_ON_HOLD";
    public static final String PRINT_PAYMENT = "PRINT_PAYMENT";
    public static final String PRINT_PAYMENT_CONFIRM = "PRINT_PAYMENT_CONFIRM";
    public static final String PRINT_RECEIPT = "PRINT_RECEIPT";
    public static final String PRINT_RECEIPT_ERROR = "PRINT_RECEIPT_ERROR";
    public static final String PRINT_RECEIPT_ORDER_MODIFIED = "PRINT_RECEIPT_ORDER_MODIFIED";
    public static final String PRINT_REPORT_ERROR = "PRINT_REPORT_ERROR";
    public static final String PRINT_TEST_ERROR = "PRINT_TEST_ERROR";
    public static final String PRINT_TO_FISCAL_PRINTER = "PRINT_TO_FISCAL_PRINTER";
    public static final String PROCESS = "PROCESS";
    public static final String PROCESSING_ACTIVATE = "PROCESSING_ACTIVATE";
    public static final String PROCESSING_ADD_BALANCE = "PROCESSING_ADD_BALANCE";
    public static final String PROCESSING_CHECK_BALANCE = "PROCESSING_CHECK_BALANCE";
    public static final String PROCESSING_CLOSE_PAYMENT_TERMINAL = "PROCESSING_CLOSE_PAYMENT_TERMINAL";
    public static final String PROCESSING_PAYMENT = "PROCESSING_PAYMENT";
    /**
     * PROCESSING_PAYMENT_WITH_GRATUITY precedes PROCESSING_PAYMENT_WITH_SURCHARGE, and the plain
     * SURCHARGE key precedes SURCHARGE_AND_GRATUITY as its prefix. The combined case is its own
     * literal rather than a join of the two single cases.
     */
    public static final String PROCESSING_PAYMENT_WITH_GRATUITY = "PROCESSING_PAYMENT_WITH_GRATUITY";

    public static final String PROCESSING_PAYMENT_WITH_SURCHARGE = "PROCESSING_PAYMENT_WITH_SURCHARGE";
    public static final String PROCESSING_PAYMENT_WITH_SURCHARGE_AND_GRATUITY = "PROCESSING_PAYMENT_WITH_SURCHARGE_AND_GRATUITY";
    public static final String PROFILE = "PROFILE";

    public static final String QUANTITY = "QUANTITY";

    public static final String QUANTITY_UNAVAILABLE = "QUANTITY_UNAVAILABLE";

    public static final String QUEUE = "QUEUE";
    public static final String READ = "READ";
    public static final String REASON = "REASON";
    public static final String REASON_USAGE = "REASON_USAGE";
    public static final String RECEIPT_CUSTOMER_COPY = "RECEIPT_CUSTOMER_COPY";

    /**
     * RECEIPT_DISCLAIMER_1 to _3 follow the numbered-key scheme. A caller looping over n and
     * building the name must stop at 3, since no fourth constant exists here.
     */
    public static final String RECEIPT_DISCLAIMER_1 = "RECEIPT_DISCLAIMER_1";
    public static final String RECEIPT_DISCLAIMER_2 = "RECEIPT_DISCLAIMER_2";
    public static final String RECEIPT_DISCLAIMER_3 = "RECEIPT_DISCLAIMER_3";
    public static final String RECEIPT_MERCHANT_COPY = "RECEIPT_MERCHANT_COPY";
    public static final String RECEIPT_PRINTER = "RECEIPT_PRINTER";
    public static final String RECEIPT_REPRINT = "RECEIPT_REPRINT";
    public static final String RECEIPT_TYPE_CONFIRM = "RECEIPT_TYPE_CONFIRM";

    public static final String RECEIPT_VOID = "RECEIPT_VOID";
    public static final String RECIPE_GROUP_INFO = "RECIPE_GROUP_INFO";
    public static final String RECIPE_GROUP_NOT_COMPABLE = "RECIPE_GROUP_NOT_COMPABLE";
    public static final String REDEEM_LOYALTY_NOT_ALLOWED = "REDEEM_LOYALTY_NOT_ALLOWED";
    public static final String REDEEM_LOYALTY_POINTS = "REDEEM_LOYALTY_POINTS";
    public static final String REDEEM_LOYALTY_POINTS_FAILED = "REDEEM_LOYALTY_POINTS_FAILED";
    public static final String REFERENCE = "REFERENCE";
    public static final String REFRESH = "REFRESH";

    /**
     * REFUND_CASH_BACK_CONFIRM and CASH_BACK_CONFIRM are distinct keys; the shared tail does not
     * link them, so each must be referenced separately.
     */
    public static final String REFUND_CASH_BACK_CONFIRM = "REFUND_CASH_BACK_CONFIRM";

    public static final String REF_NUM = "REF_NUM";
    public static final String REGISTER_PAYMENT_TERMINAL = "REGISTER_PAYMENT_TERMINAL";
    public static final String RELOAD = "RELOAD";
    public static final String RELOAD_CONFIRM = "RELOAD_CONFIRM";


    public static final String REMAINING_BALANCE = "REMAINING_BALANCE";
    public static final String REMOVE = "REMOVE";
    public static final String REMOVED = "REMOVED";
    public static final String REORDER = "REORDER";
    /**
     * The REPEAT_REWARDS_ keys stay together by their prefix; ADD precedes ADDL_CERTS_PROMO as its
     * prefix, and CERTIFICATE precedes CERTIFICATE_NUMBER for the same reason.
     */
    public static final String REPEAT_REWARDS_ADD = "REPEAT_REWARDS_ADD";
    public static final String REPEAT_REWARDS_ADDL_CERTS_PROMO = "REPEAT_REWARDS_ADDL_CERTS_PROMO";

    public static final String REPEAT_REWARDS_CERTIFICATE = "REPEAT_REWARDS_CERTIFICATE";
    public static final String REPEAT_REWARDS_CERTIFICATE_NUMBER = "REPEAT_REWARDS_CERTIFICATE_NUMBER";
    public static final String REPEAT_REWARDS_COMM_ERROR = "REPEAT_REWARDS_COMM_ERROR";
    public static final String REPEAT_REWARDS_ENTER_CERTIFICATE_PROMOTION = "REPEAT_REWARDS_ENTER_CERTIFICATE_PROMOTION";
    public static final String REPEAT_REWARDS_INVALID_CERTIFICATE_PROMOTION = "REPEAT_REWARDS_INVALID_CERTIFICATE_PROMOTION";
    public static final String REPEAT_REWARDS_MEMBER_NUMBER = "REPEAT_REWARDS_MEMBER_NUMBER";
    public static final String REPEAT_REWARDS_ORDER_HAS_CERTS_PROMOS = "REPEAT_REWARDS_ORDER_HAS_CERTS_PROMOS";
    public static final String REPEAT_REWARDS_PROMOTION = "REPEAT_REWARDS_PROMOTION";
    public static final String REPEAT_REWARDS_PROMOTION_CODE = "REPEAT_REWARDS_PROMOTION_CODE";
    public static final String REPEAT_REWARDS_REDEEM = "REPEAT_REWARDS_REDEEM";
    public static final String REPEAT_REWARDS_WAS_REDEEMED = "REPEAT_REWARDS_WAS_REDEEMED";
    public static final String REPLACE_RFID = "REPLACE_RFID";
    public static final String REPORT = "REPORT";
    public static final String REPORTS = "REPORTS";
    public static final String REPORT_DAILY = "REPORT_DAILY";
    public static final String REPORT_INFO = "REPORT_INFO";
    public static final String REQUESTED = "REQUESTED";
    public static final String REQUESTED_DATE_IN_PAST = "REQUESTED_DATE_IN_PAST";
    public static final String RESET = "RESET";
    public static final String RESET_PAYMENT_TERMINAL = "RESET_PAYMENT_TERMINAL";
    public static final String RETAIL_ABBREV = "RETAIL_ABBREV";
    public static final String RETRY = "RETRY";
    public static final String RFID_ALREADY_ASSOCIATED_TO_X = "RFID_ALREADY_ASSOCIATED_TO_X";
    public static final String RFID_DOES_NOT_MATCH_CUSTOMER = "RFID_DOES_NOT_MATCH_CUSTOMER";
    public static final String ROOM_CHARGE_HANDLER_STARTUP_ERROR = "ROOM_CHARGE_HANDLER_STARTUP_ERROR";
    public static final String ROOM_CHARGE_URL_MISSING = "ROOM_CHARGE_URL_MISSING";
    public static final String ROOM_NUMBER = "ROOM_NUMBER";
    public static final String ROUNDING = "ROUNDING";
    /**
     * The RPT_ keys sort on the word after the prefix, so RPT_SALES_BY_SERVER_BY_GROUP comes
     * before RPT_SALES_SERVER_BY_DATE because 'B' (66) is lower than 'S' (83).
     */
    public static final String RPT_AREAS = "RPT_AREAS";
    public static final String RPT_CASH_OUT = "RPT_CASH_OUT";
    public static final String RPT_HOURLY_LABOR_COST = "RPT_HOURLY_LABOR_COST";
    public static final String RPT_HOURLY_SALES = "RPT_HOURLY_SALES";
    public static final String RPT_LABOR_COST_BY_SHIFT = "RPT_LABOR_COST_BY_SHIFT";
    public static final String RPT_PAYMENTS = "RPT_PAYMENTS";
    /**
     * RPT_PPA is kept as named, and its value is the same three-letter suffix after RPT_.
     */
    public static final String RPT_PPA = "RPT_PPA";
    public static final String RPT_SALES_BY_SERVER_BY_GROUP = "RPT_SALES_BY_SERVER_BY_GROUP";
    public static final String RPT_SALES_SERVER_BY_DATE = "RPT_SALES_SERVER_BY_DATE";
    public static final String RPT_SALES_SERVER_LAST_CLOCKIN = "RPT_SALES_SERVER_LAST_CLOCKIN";
    public static final String RPT_SALES_SERVER_LAST_OPEN = "RPT_SALES_SERVER_LAST_OPEN";
    public static final String RPT_SALES_STATUS = "RPT_SALES_STATUS";
    public static final String RPT_SERVER_CREDIT_CARDS = "RPT_SERVER_CREDIT_CARDS";
    public static final String RPT_SERVER_DETAIL = "RPT_SERVER_DETAIL";
    public static final String RPT_TIMESHEET = "RPT_TIMESHEET";

    /**
     * SACOA is the prefix of every SACOA_ key after it. SACOA_PLEASE_SELECT_ONE_CARD precedes
     * SACOA_PLEASE_SELECT_X_CARDS because 'O' (79) is lower than 'X' (88).
     */
    public static final String SACOA = "SACOA";
    public static final String SACOA_CARD_ADMIN_FUNCTIONS = "SACOA_CARD_ADMIN_FUNCTIONS";
    public static final String SACOA_CARD_SALE_FUNCTIONS = "SACOA_CARD_SALE_FUNCTIONS";
    public static final String SACOA_DUPLICATE_CARD = "SACOA_DUPLICATE_CARD";
    public static final String SACOA_GAME_FUNCTIONS = "SACOA_GAME_FUNCTIONS";
    public static final String SACOA_NO_MANUAL_ENTRY_ALLOWED = "SACOA_NO_MANUAL_ENTRY_ALLOWED";
    public static final String SACOA_PLEASE_SELECT_ONE_CARD = "SACOA_PLEASE_SELECT_ONE_CARD";
    public static final String SACOA_PLEASE_SELECT_X_CARDS = "SACOA_PLEASE_SELECT_X_CARDS";
    public static final String SACOA_RANGE = "SACOA_RANGE";
    public static final String SACOA_SERVER_COMM_ERROR = "SACOA_SERVER_COMM_ERROR";
    public static final String SAFE = "SAFE";
    public static final String SAFES = "SAFES";
    public static final String SAVE = "SAVE";
    public static final String SCAN_BAR_CODE = "SCAN_BAR_CODE";
    public static final String SEARCH = "SEARCH";
    /**
     * The SEARCH_BY_ keys sort by the field searched: CARD_NUMBER, EMAIL, ID, NAME, PHONE. They
     * come before SEARCH_CUSTOMER because 'B' (66) is lower than 'C' (67).
     */
    public static final String SEARCH_BY_CARD_NUMBER = "SEARCH_BY_CARD_NUMBER";
    public static final String SEARCH_BY_EMAIL = "SEARCH_BY_EMAIL";
    public static final String SEARCH_BY_ID = "SEARCH_BY_ID";
    public static final String SEARCH_BY_NAME = "SEARCH_BY_NAME";
    public static final String SEARCH_BY_PHONE = "SEARCH_BY_PHONE";
    public static final String SEARCH_CUSTOMER = "SEARCH_CUSTOMER";
    public static final String SEARCH_ITEM_BAR_CODE = "SEARCH_ITEM_BAR_CODE";
    public static final String SEARCH_ITEM_NAME = "SEARCH_ITEM_NAME";
    public static final String SEAT_SELECTION_INFO = "SEAT_SELECTION_INFO";
    public static final String SECONDS = "SECONDS";

    public static final String SECTION_INFO = "SECTION_INFO";

    public static final String SECURITY_CODE = "SECURITY_CODE";

    public static final String SELECT_PAYMENT_TYPE = "SELECT_PAYMENT_TYPE";

    public static final String SELECT_SHRINK_REASON = "SELECT_SHRINK_REASON";

    public static final String SEND_ALL = "SEND_ALL";
    public static final String SEQ_NO_HANDLER_STARTUP_ERROR = "SEQ_NO_HANDLER_STARTUP_ERROR";
    public static final String SEQ_NO_HANDLER_X_UNREACHABLE = "SEQ_NO_HANDLER_X_UNREACHABLE";
    public static final String SERVER = "SERVER";
    public static final String SERVER_COMM_ERROR = "SERVER_COMM_ERROR";
    public static final String SERVER_UNAVAILABLE = "SERVER_UNAVAILABLE";
    /**
     * SESSION_TIMEOUT pairs with ENTER_SESSION_TIMEOUT, as CLOCK_IN_OUT_TIMEOUT does with its
     * ENTER_ form. Changing one literal does not change the other.
     */
    public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";
    public static final String SETTLEMENT = "SETTLEMENT";
    public static final String SETTLE_ERROR = "SETTLE_ERROR";
    public static final String SET_PRICE = "SET_PRICE";
    public static final String SHRINK = "SHRINK";
    public static final String SIDES = "SIDES";
    public static final String SIDE_ITEMS_INCLUDED = "SIDE_ITEMS_INCLUDED";
    public static final String SIDE_ITEM_INFO = "SIDE_ITEM_INFO";
    public static final String SIDE_SELECTION_INFO = "SIDE_SELECTION_INFO";
    public static final String SIGNATURE = "SIGNATURE";
    public static final String SINCE = "SINCE";
    public static final String SKIP = "SKIP";
    public static final String SNOOZE = "SNOOZE";
    public static final String SPECIALS = "SPECIALS";
    public static final String SPLIT = "SPLIT";
    public static final String SPLIT_BY_ITEM = "SPLIT_BY_ITEM";
    public static final String SPLIT_BY_ITEM_MESSAGE = "SPLIT_BY_ITEM_MESSAGE";
    public static final String SPLIT_BY_SEATS = "SPLIT_BY_SEATS";
    public static final String SPLIT_ITEM = "SPLIT_ITEM";
    /**
     * SPLIT_PANE_POS is also the tail of PAYMENT_DETAIL_SPLIT_PANE_POS and ENTER_SPLIT_PANE_POS.
     * Those are separate literals, so endsWith(SPLIT_PANE_POS) would catch all three.
     */
    public static final String SPLIT_PANE_POS = "SPLIT_PANE_POS";
    public static final String STATUS = "STATUS";
    public static final String STORE_CLOSED = "STORE_CLOSED";
    public static final String STORE_ID = "STORE_ID";
    public static final String STORE_MANAGER_SLEEP_INTERVAL = "STORE_MANAGER_SLEEP_INTERVAL";
    public static final String STORE_NOT_AUTHENTICATED = "STORE_NOT_AUTHENTICATED";
    public static final String STORE_OPENED = "STORE_OPENED";
    public static final String STORE_ORDER_ERROR = "STORE_ORDER_ERROR";
    public static final String STORE_PASSWORD = "STORE_PASSWORD";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String SUPPORT_NUMBER = "SUPPORT_NUMBER";
    public static final String SWIPED = "SWIPED";
    public static final String SWIPE_AGAIN = "SWIPE_AGAIN";
    public static final String SWIPE_CARD = "SWIPE_CARD";
    public static final String SYSTEM_BUTTON_FONT_SIZE = "SYSTEM_BUTTON_FONT_SIZE";
    public static final String SYSTEM_LOCKED = "SYSTEM_LOCKED";
    public static final String SYSTEM_STATUS = "SYSTEM_STATUS";
    /**
     * TABLE, TABLES and TAB_FUNDS_LOW_WARNING_REACHED order as 'L' (76) before '_' (95) at the
     * fourth character, with TABLE ahead of TABLES as its prefix.
     */
    public static final String TABLE = "TABLE";
    public static final String TABLES = "TABLES";
    public static final String TAB_FUNDS_LOW_WARNING_REACHED = "TAB_FUNDS_LOW_WARNING_REACHED";
    public static final String TAB_FUNDS_THRESHOLD_REACHED = "TAB_FUNDS_THRESHOLD_REACHED";
    public static final String TAKE_OUT_ABBREV = "TAKE_OUT_ABBREV";
    public static final String TAXABLE = "TAXABLE";
    public static final String TAX_EXEMPTION = "TAX_EXEMPTION";
    public static final String TAX_EXEMPTION_INFO = "TAX_EXEMPTION_INFO";

    public static final String TEL = "TEL";
    public static final String TERMINAL = "TERMINAL";
    public static final String TERMINALS_COMM_ERROR = "TERMINALS_COMM_ERROR";
    public static final String TERMINAL_COMM_ERROR = "TERMINAL_COMM_ERROR";
    public static final String TERMINAL_DISABLE = "TERMINAL_DISABLE";

    /**
     * TERMINAL_DISABLED and TERMINAL_DISABLED_ keys sit between TERMINAL_DISABLE and
     * TERMINAL_DISABLE_CONFIRM because after DISABLE the characters compare as 'D' (68) against
     * '_' (95).
     */
    public static final String TERMINAL_DISABLED = "TERMINAL_DISABLED";
    public static final String TERMINAL_DISABLED_BY_USER = "TERMINAL_DISABLED_BY_USER";
    public static final String TERMINAL_DISABLED_MULTIPLE_NETWORK_CONNECTIONS = "TERMINAL_DISABLED_MULTIPLE_NETWORK_CONNECTIONS";

    public static final String TERMINAL_DISABLE_CONFIRM = "TERMINAL_DISABLE_CONFIRM";
    public static final String TERMINAL_DISABLE_UPDATES_PENDING = "TERMINAL_DISABLE_UPDATES_PENDING";
    public static final String TERMINAL_ENABLE = "TERMINAL_ENABLE";
    public static final String TERMINAL_HAS_UPDATES_PENDING = "TERMINAL_HAS_UPDATES_PENDING";
    public static final String TERMINAL_ID = "TERMINAL_ID";
    public static final String TERMINAL_IS_LOGGED_IN = "TERMINAL_IS_LOGGED_IN";
    public static final String TERMINAL_UPGRADE_REQUIRED = "TERMINAL_UPGRADE_REQUIRED";
    public static final String TEST = "TEST";
    public static final String THREADS = "THREADS";
    public static final String THREAD_NOT_RUNNING_ERROR = "THREAD_NOT_RUNNING_ERROR";
    /**
     * TIPS comes before TIP_ADJUST_ERROR because 'S' (83) is lower than '_' (95) at the fourth
     * character, so the plural stands apart from the TIP_ family that follows.
     */
    public static final String TIPS = "TIPS";
    public static final String TIP_ADJUST_ERROR = "TIP_ADJUST_ERROR";
    public static final String TIP_ADJUST_FINISHED = "TIP_ADJUST_FINISHED";
    public static final String TIP_ADJUST_INFO = "TIP_ADJUST_INFO";
    public static final String TIP_CALCULATOR = "TIP_CALCULATOR";
    public static final String TIP_OUT = "TIP_OUT";
    public static final String TIP_OUT_MORE_THAN_TOTAL_TIPS = "TIP_OUT_MORE_THAN_TOTAL_TIPS";
    public static final String TIP_POOL = "TIP_POOL";
    public static final String TIP_POOLING = "TIP_POOLING";
    public static final String TIP_POOLING_ADD_POOL = "TIP_POOLING_ADD_POOL";
    public static final String TIP_POOLING_EDIT_POOL = "TIP_POOLING_EDIT_POOL";
    public static final String TIP_POOL_ADD_USER = "TIP_POOL_ADD_USER";
    public static final String TIP_POOL_ADD_USER_NEEDS_CASH_OUT = "TIP_POOL_ADD_USER_NEEDS_CASH_OUT";
    public static final String TIP_POOL_ADD_USER_NEEDS_CLOCK_IN = "TIP_POOL_ADD_USER_NEEDS_CLOCK_IN";
    public static final String TIP_POOL_ALREADY_CASHED_OUT = "TIP_POOL_ALREADY_CASHED_OUT";
    public static final String TIP_POOL_CASH_OUT_USER_X_USE_TIP_POOLING = "TIP_POOL_CASH_OUT_USER_X_USE_TIP_POOLING";
    public static final String TIP_POOL_CASH_TIP_REPORTED_SO_FAR = "TIP_POOL_CASH_TIP_REPORTED_SO_FAR";
    public static final String TIP_POOL_CASH_TIP_TOTAL = "TIP_POOL_CASH_TIP_TOTAL";
    public static final String TIP_POOL_NAME_ALREADY_EXISTS = "TIP_POOL_NAME_ALREADY_EXISTS";
    public static final String TIP_POOL_WEIGHT = "TIP_POOL_WEIGHT";
    /**
     * TODAY_AT sorts before TOGO and TOTALS_FONT_SIZE because 'D' (68) is lower than 'G' (71) and
     * 'T' (84) at the third character.
     */
    public static final String TODAY_AT = "TODAY_AT";
    public static final String TOGO = "TOGO";
    public static final String TOTALS_FONT_SIZE = "TOTALS_FONT_SIZE";
    public static final String TOTAL_CASH_TIPS = "TOTAL_CASH_TIPS";
    public static final String TOTAL_EXTRA_OVERTIME_HOURS = "TOTAL_EXTRA_OVERTIME_HOURS";
    public static final String TOTAL_HOURS = "TOTAL_HOURS";
    public static final String TOTAL_MATCH = "TOTAL_MATCH";
    public static final String TOTAL_MISMATCH = "TOTAL_MISMATCH";
    public static final String TOTAL_MISMATCH_CONFIRM = "TOTAL_MISMATCH_CONFIRM";
    public static final String TOTAL_OVERTIME_HOURS = "TOTAL_OVERTIME_HOURS";
    public static final String TRACK_INFO = "TRACK_INFO";
    /**
     * TRANSFER_OF_A_FROM_X_TO_Y_COMPLETED carries the letters A, X and Y as plain characters of
     * the key; the value is only this text.
     */
    public static final String TRANSFER_OF_A_FROM_X_TO_Y_COMPLETED = "TRANSFER_OF_A_FROM_X_TO_Y_COMPLETED";
    public static final String TRANSFER_ORDER_TITLE = "TRANSFER_ORDER_TITLE";

    public static final String TYPE = "TYPE";

    public static final String UNADJUSTED_ONLY = "UNADJUSTED_ONLY";
    public static final String UNADJUSTED_TIPS_CONFIRM = "UNADJUSTED_TIPS_CONFIRM";
    /**
     * UNAUTHORIZED and UNEXPECTED_ERROR share only UN; 'A' (65) is lower than 'E' (69), which sets
     * their order.
     */
    public static final String UNAUTHORIZED = "UNAUTHORIZED";
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";

    public static final String UNREACHABLE = "UNREACHABLE";

    public static final String UNREGISTER_PAYMENT_TERMINAL = "UNREGISTER_PAYMENT_TERMINAL";

    public static final String UP = "UP";
    public static final String UPDATE = "UPDATE";
    public static final String USER = "USER";
    public static final String USERS = "USERS";
    public static final String USER_ASSOCIATED = "USER_ASSOCIATED";
    public static final String USER_HAS_OPEN_ORDERS = "USER_HAS_OPEN_ORDERS";
    public static final String USER_INFO = "USER_INFO";
    public static final String USER_LOCKED = "USER_LOCKED";
    public static final String USER_LOGIN_NOT_CLOCKED_IN = "USER_LOGIN_NOT_CLOCKED_IN";
    public static final String USER_LOGIN_ON_BREAK = "USER_LOGIN_ON_BREAK";
    public static final String USER_MAX_COMP_OF_X_REACHED = "USER_MAX_COMP_OF_X_REACHED";

    /**
     * USER_TRACK1_INFO sorts before USE_BIOTMETRICS because after the shared USE the characters
     * compare as 'R' (82) against '_' (95), which moves the USE_ keys after every USER key.
     */
    public static final String USER_TRACK1_INFO = "USER_TRACK1_INFO";
    /**
     * USE_BIOTMETRICS keeps its spelling as named, and its value matches that spelling exactly, so
     * a lookup sees USE_BIOTMETRICS.
     */
    public static final String USE_BIOTMETRICS = "USE_BIOTMETRICS";


    /**
     * USE_TERMINAL_X_TO_ADJUST_PAYMENT and USE_TERMINAL_X_TO_VOID_PAYMENT differ only in ADJUST
     * against VOID; 'A' (65) is lower than 'V' (86), which gives their order.
     */
    public static final String USE_TERMINAL_X_TO_ADJUST_PAYMENT = "USE_TERMINAL_X_TO_ADJUST_PAYMENT";

    public static final String USE_TERMINAL_X_TO_VOID_PAYMENT = "USE_TERMINAL_X_TO_VOID_PAYMENT";

    public static final String VIEW = "VIEW";
    public static final String VIEW_BATCH = "VIEW_BATCH";
    /**
     * VOID is the prefix of VOIDED and of every VOID_ key. VOIDED comes first because 'E' (69) is
     * lower than '_' (95) after the shared VOID.
     */
    public static final String VOID = "VOID";
    public static final String VOIDED = "VOIDED";
    public static final String VOID_ERROR = "VOID_ERROR";
    public static final String VOID_ORDER = "VOID_ORDER";
    public static final String VOID_ORDER_CONFIRM = "VOID_ORDER_CONFIRM";
    public static final String VOID_ORDER_PAYMENTS_EXIST = "VOID_ORDER_PAYMENTS_EXIST";
    public static final String VOID_PAYMENT = "VOID_PAYMENT";
    public static final String VOID_PAYMENT_CONFIRM = "VOID_PAYMENT_CONFIRM";

    public static final String WEIGHT = "WEIGHT";
    public static final String WEIGH_ONLY = "WEIGH_ONLY";
    /**
     * The WINE_EMOTION_ keys sort by their last word: ACTIVATE, ADD_BALANCE, GET_BALANCE, LOCK,
     * TERMINATE, UNLOCK. ACTIVATE precedes ADD_BALANCE because 'C' (67) is lower than 'D' (68).
     */
    public static final String WINE_EMOTION_ACTIVATE = "WINE_EMOTION_ACTIVATE";
    public static final String WINE_EMOTION_ADD_BALANCE = "WINE_EMOTION_ADD_BALANCE";
    public static final String WINE_EMOTION_GET_BALANCE = "WINE_EMOTION_GET_BALANCE";
    public static final String WINE_EMOTION_LOCK = "WINE_EMOTION_LOCK";
    public static final String WINE_EMOTION_TERMINATE = "WINE_EMOTION_TERMINATE";
    public static final String WINE_EMOTION_UNLOCK = "WINE_EMOTION_UNLOCK";
    public static final String WRONG_PASSWORD = "WRONG_PASSWORD";
    public static final String WRONG_USERNAME_PASSWORD = "WRONG_USERNAME_PASSWORD";
    public static final String WRONG_USER_CARD = "WRONG_USER_CARD";
    /**
     * X_REPORT stores only its name. Its place near the end follows from 'X' (88) being one of the
     * highest uppercase letters.
     */
    public static final String X_REPORT = "X_REPORT";
    public static final String YES = "YES";
    /**
     * ZONE is the last entry because 'Z' (90) is the highest uppercase letter, so any new key
     * starting with Z goes next to it, ordered by the ASCII rule.
     */
    public static final String ZONE = "ZONE";
}
