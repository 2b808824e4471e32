package app.container;

import java.util.Set;

/**
 * Holds the components that others depend on.
 */
public interface DependencyContainer {
    // The library versions registered in the container.
    Set getLibraryVersionSet();
}
