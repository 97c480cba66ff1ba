package camera.dispatch;

/** An event of a use case. */
public class UseCaseEvent {
}
