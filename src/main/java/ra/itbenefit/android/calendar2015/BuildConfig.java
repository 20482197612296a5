package ra.itbenefit.android.calendar2015;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
