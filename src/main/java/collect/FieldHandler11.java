package collect;

import i7.e_2;
import i7.f_2;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Single shared instance. Its config covers tags 1 and 2, both with IntEncoding.DEFAULT.
 */
public final class FieldHandler11 implements e_2
{
    public static final FieldHandler11 INSTANCE;
    
    // Builds the annotation maps for each field tag; the results are not kept.
    static {
        final IntEncoding value = IntEncoding.DEFAULT;
        INSTANCE = new FieldHandler11();
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, value);
        final Map<Class<? extends Annotation>, Annotation> hashMap = new HashMap<>();
        hashMap.put(protobufConfig.annotationType(), protobufConfig);
        final HashMap hashMap2 = new HashMap(hashMap);
        Collections.unmodifiableMap(hashMap2);
        final ProtobufConfig protobufConfig2 = new ProtobufConfig(2, value);
        final HashMap hashMap3 = new HashMap();
        // Tag 2 goes through ProtobufConfigs.putConfig, with the same config and map passed twice.
        ProtobufConfigs.putConfig(protobufConfig2, hashMap3, protobufConfig2, hashMap3);
    }
    
    @Override
    public final void a(final Object obj, final Object ctx) {
        final FieldHandler11Message message = (FieldHandler11Message)obj;
        final f_2 context = (f_2)ctx;
        // Always ends with a NullPointerException, after the casts.
        throw null;
    }
}
