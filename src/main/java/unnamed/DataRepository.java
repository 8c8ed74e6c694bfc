/*
 * Keeps one eagerly created instance, which getInstance returns to every caller.
 */
package unnamed;

/** The app's single repository. */
public final class DataRepository {
    private static final DataRepository INSTANCE = new DataRepository();

    public static DataRepository getInstance() {
        return INSTANCE;
    }
}
