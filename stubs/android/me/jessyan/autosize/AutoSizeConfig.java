// Stand-in replacement for the me.jessyan AndroidAutoSize library, written for this project with only the members
// its code calls.
package me.jessyan.autosize;

/**
 * The settings of AutoSize.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Whether fragments may ask for their own design size; nothing here scales, so nothing is kept.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
