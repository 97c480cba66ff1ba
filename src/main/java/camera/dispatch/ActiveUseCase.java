package camera.dispatch;

/** The use case that is attached to the camera. */
public class ActiveUseCase {
    public final String name;

    public ActiveUseCase(String name) {
        this.name = name;
    }
}
