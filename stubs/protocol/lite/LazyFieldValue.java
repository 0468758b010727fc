// Stand-in for protobuf-lite LazyField (a type FieldSet tests for).
package protocol.lite;

public abstract class LazyFieldValue extends LazyFieldBase {
}
