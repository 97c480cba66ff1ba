// Stand-in for the location plug-in's error codes.
package location;

public enum ErrorCode {
    locationServicesDisabled("Location services are disabled.");

    private final String description;

    ErrorCode(String description) {
        this.description = description;
    }

    public String description() {
        return description;
    }
}
