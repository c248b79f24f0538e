package app.data;

/**
 * Holds the class loader of this package, the one that would load what the byte tables of this
 * package (ByteTable683, ByteTable922) hold. Its one caller, AlmanasaApp's class initialiser, only
 * asks for the loader: this plain form returns it, and reads or decodes no table.
 */
public final class ClassLoaderHolder {
    private ClassLoaderHolder() {
    }

    public static ClassLoader getClassLoader() {
        return ClassLoaderHolder.class.getClassLoader();
    }
}
