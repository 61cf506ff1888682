package app.util;

/** Placeholder entry points; every call throws. */
public final class ApiStubs {
    /**
     * Each method body is throw null, which raises NullPointerException, so no call returns
     * normally.
     */
    public static void assertRange(Object value, int minInclusive, int maxInclusive, int argName) {
        //noinspection ConstantConditions
        throw null;
    }

    public static void failIfUnsupported(int requiredSdkVersion, int currentSdkOrRFixedValue, Class<?> cls) {
        //noinspection ConstantConditions
        throw null;
    }

    public static void assertNotNull(Object ob) {
        //noinspection ConstantConditions
        throw null;
    }
}
