/*
 * Orders values first by the n_2 result that n_2.a returns for each value. When both results are
 * equal, the values are compared by the natural ordering of Boolean, String, Long or Double. The
 * comparator can therefore sort a mixed collection of these types into groups by n_2 result.
 */
package protocol.lite;

import com.google.android.gms.internal.mlkit_vision_mediapipe.n_2;
import java.util.Comparator;

public final class ObjectComparator implements Comparator<Object> {
    @Override
    public final int compare(Object left, Object right) {
        n_2 leftType = n_2.a(left);
        n_2 rightType = n_2.a(right);
        int result;
        if (leftType == rightType) {
            // Ordinals 0 to 3 cast both values to Boolean, String, Long and Double respectively.
            // Double.compareTo places NaN above every other value and -0.0 below 0.0.
            switch (leftType.ordinal()) {
                case 0:
                    result = ((Boolean) left).compareTo((Boolean) right);
                    break;
                case 1:
                    result = ((String) left).compareTo((String) right);
                    break;
                case 2:
                    result = ((Long) left).compareTo((Long) right);
                    break;
                case 3:
                    result = ((Double) left).compareTo((Double) right);
                    break;
                default:
                    throw null;
            }
        } else {
            // Values of different kinds are ordered by their kind.
            result = leftType.compareTo(rightType);
        }
        return result;
    }
}
