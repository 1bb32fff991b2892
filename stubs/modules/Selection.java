package modules;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult: local version, remote
 * version, and the choice (0 none, -1 local, 1 remote).
 */
public final class Selection {
    public int identifier;
    public int flags;
    public int result;
}
