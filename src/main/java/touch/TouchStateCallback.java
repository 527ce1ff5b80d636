package touch;

public interface TouchStateCallback {
    void touchLeft();

    void touchRight();
}
