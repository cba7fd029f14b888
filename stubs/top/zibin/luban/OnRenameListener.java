// Stand-in for an unserved SDK, written from the app's callers: Luban's output name listener.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
