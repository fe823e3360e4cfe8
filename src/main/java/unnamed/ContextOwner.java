package unnamed;

/**
 * The context NotificationChannelChecker asks the notification manager through.
 */
public final class ContextOwner {
    public final DeviceInfoProvider holder;

    public ContextOwner(DeviceInfoProvider holder) {
        this.holder = holder;
    }
}
