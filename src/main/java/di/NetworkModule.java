package di;

/**
 * The app's module of network providers, handed to the providers it made (MultiplexedDelegate's
 * OkHttp cache role); they need nothing from it.
 */
public final class NetworkModule {
}
