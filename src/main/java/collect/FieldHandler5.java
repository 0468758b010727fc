/*
 * Supplies one shared ObjectEncoder, INSTANCE, whose encode takes ThrowingEquals2 values with an
 * ObjectEncoderContext. Class initialization creates INSTANCE first and then builds a
 * ProtobufConfig for tags 1 through 7, each with IntEncoding.DEFAULT. Tags 1 to 6 each go alone
 * into a map keyed by annotation type, which is copied and wrapped with
 * Collections.unmodifiableMap; tag 7 is handed with a fresh empty map to
 * ProtobufConfigs.putConfig.
 */
package collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.Collections;
import java.util.HashMap;

public final class FieldHandler5 implements ObjectEncoder
{
    /**
     * Assigned once in the static block, before the seven configs are built.
     */
    public static final FieldHandler5 INSTANCE;
    
    // Builds the annotation maps for each field tag; the results are not kept.
    static {
        INSTANCE = new FieldHandler5();
        // Each tag from 1 to 7 names IntEncoding.DEFAULT directly rather than through a shared
        // local.
        final ProtobufConfig protobufConfig = new ProtobufConfig(1, IntEncoding.DEFAULT);
        final HashMap hashMap = new HashMap();
        // Keyed by annotationType(), so the map can hold at most one config per annotation class;
        // here it holds one.
        hashMap.put(protobufConfig.annotationType(), protobufConfig);
        // The copy holds the same single entry as the map above; tags 2 to 6 repeat this step.
        Collections.unmodifiableMap(new HashMap(hashMap));
        final ProtobufConfig protobufConfig2 = new ProtobufConfig(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        hashMap2.put(protobufConfig2.annotationType(), protobufConfig2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        final ProtobufConfig protobufConfig3 = new ProtobufConfig(3, IntEncoding.DEFAULT);
        final HashMap hashMap3 = new HashMap();
        hashMap3.put(protobufConfig3.annotationType(), protobufConfig3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        final ProtobufConfig protobufConfig4 = new ProtobufConfig(4, IntEncoding.DEFAULT);
        final HashMap hashMap4 = new HashMap();
        hashMap4.put(protobufConfig4.annotationType(), protobufConfig4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        final ProtobufConfig protobufConfig5 = new ProtobufConfig(5, IntEncoding.DEFAULT);
        final HashMap hashMap5 = new HashMap();
        hashMap5.put(protobufConfig5.annotationType(), protobufConfig5);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        final ProtobufConfig protobufConfig6 = new ProtobufConfig(6, IntEncoding.DEFAULT);
        final HashMap hashMap6 = new HashMap();
        hashMap6.put(protobufConfig6.annotationType(), protobufConfig6);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        final ProtobufConfig protobufConfig7 = new ProtobufConfig(7, IntEncoding.DEFAULT);
        final HashMap hashMap7 = new HashMap();
        // Tag 7, the last, is the only tag given to putConfig, with its config and empty map each
        // passed twice.
        ProtobufConfigs.putConfig(protobufConfig7, hashMap7, protobufConfig7, hashMap7);
    }
    
    @Override
    public final void encode(final Object obj, final Object ctx) {
        // The accepted message type is ThrowingEquals2, whose equals and hashCode always throw
        // NullPointerException, so such a message cannot be compared or used as a hash key. Any
        // other class fails this cast with ClassCastException.
        final ThrowingEquals2 throwingEquals2 = (ThrowingEquals2)obj;
        final ObjectEncoderContext context = (ObjectEncoderContext)ctx;
        throw null;
    }
}
