/*
 * Declares the writes and the path check that AppDatabase implements. Each of its methods asserts
 * that it is off the main thread, so callers must run them on a background thread.
 */
package app.database.queries;

import com.example.mp_test.data.appDB.FilesInfo;

import java.util.List;

/**
 * The library's data access object. Reads are built by the task classes in app.ads; these are the
 * writes and checks they call.
 */
public interface DatabaseRef {
    void insertFile(FilesInfo filesInfo);

    boolean fileExists(String songPath);

    void deletePaths(List<String> songPaths);

    void deleteByTwoKeys(String songPath, String songTitle);

    void removeByTwoKeys(String songPath, String songTitle);

    void setFavourite(String songPath, boolean isFavourite);
}
