// Stand-in for an unserved SDK, written from the app's callers: Luban's per-file compress filter.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
