/*
 * Holds fixed int view identifiers as public static finals in a class that cannot be instantiated;
 * five of the fields receive their values in a static initializer instead of inline.
 */
package app.databinding.layouts2;

public final class ResourceIds {

    public static final int AppContainer = 2131297817;
    /**
     * bannerId, footerId, iconId, surfaceBound and titleId are blank finals set in the static
     * block, so unlike the inline fields they are not compile-time constants at use sites.
     */
    public static final int bannerId;
    public static final int capacity = 2131297823;
    public static final int contentId = 2131297815;
    public static final int footerId;
    public static final int handler = 2131298548;
    public static final int iconId;
    public static final int lock = 2131297828;
    public static final int logger = 2131297827;
    public static final int subtitleId = 2131297822;
    public static final int surface = 2131297824;
    public static final int surfaceBound;
    public static final int titleId;

    static {
        titleId = 2131297821;
        iconId = 2131297826;
        bannerId = 2131297814;
        footerId = 2131297818;
        surfaceBound = 2131297819;
    }

    /**
     * Private so the class serves only as a holder of constants.
     */
    private ResourceIds() {
    }

}
