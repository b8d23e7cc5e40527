package mvp;

/**
 * Marker for the screens that a presenter drives.
 */
public interface MvpView {
}
