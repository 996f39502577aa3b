package cr.androbuds.ipl2014;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
