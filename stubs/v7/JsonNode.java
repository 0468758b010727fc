// Stand-in for Gson JsonElement (a type in the adapter interfaces; no members are used).
package v7;

public class JsonNode {
}
