package app.components;

import app.container.DependencyContainer;

/**
 * Makes a component's instance from the dependencies in the container.
 */
public interface InstanceFactory {
    Object getLibraryVersions(DependencyContainer container);
}
