// Stand-in for Gson JsonSerializationContext (a type in the adapter interfaces; no members are
// used).
package v7;

public class SerializationContext {
}
