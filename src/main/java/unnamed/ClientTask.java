package unnamed;

/** Tells the connected measurement service the current screen (null: none). */
public final class ClientTask implements Runnable {
    public final ServiceClient client;
    public final Object screen;

    public ClientTask(ServiceClient client, Object screen) {
        this.client = client;
        this.screen = screen;
    }

    @Override
    public void run() {
        ((MeasurementService) client.service()).setCurrentScreen(screen);
    }
}
