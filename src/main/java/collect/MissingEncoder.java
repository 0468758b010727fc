package collect;

/**
 * Fallback encoder. It writes nothing and always throws, naming the type by its canonical name.
 */
public final class MissingEncoder implements i7.e_2 {
    public static final MissingEncoder INSTANCE = new MissingEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        i7.f_2 context = (i7.f_2) obj2;
        int flag = EncoderRegistryBuilder.FLAG;
        String canonicalName = String.valueOf(obj.getClass().getCanonicalName());
        throw new i7.c_2(canonicalName.length() != 0 ? "Couldn't find encoder for type ".concat(canonicalName) : new String("Couldn't find encoder for type "));
    }
}
