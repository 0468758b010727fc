/*
 * Checks that a config is non-null, then stores the second config under the ProtobufConfig.class
 * key in the first map.
 */
package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class ProtobufConfigs {

    public static void putConfig(ProtobufConfig protobufConfig, HashMap hashMap, ProtobufConfig protobufConfig2, HashMap hashMap2) {
        Objects.requireNonNull(protobufConfig);
        hashMap.put(ProtobufConfig.class, protobufConfig2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
    }
}
