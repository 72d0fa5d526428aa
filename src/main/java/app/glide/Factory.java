package app.glide;

/**
 * Marks the generated provider classes (the app/network and app/remote *Factory classes) that hand
 * out one dependency through a static method. It stands where Dagger's Factory would be; those
 * classes keep only their static providers, so it declares no members.
 */
public interface Factory {
}
