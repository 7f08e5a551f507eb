/*
 * Rewrites the component list of a Firebase ComponentRegistrar so that each component whose i() is
 * non-null runs through a named trace section. The result is a new list in the original order and
 * of the same size, and it holds the unchanged component wherever i() is null.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor
{
    // Runs the component's factory inside a trace section named after the component.
    private static Object invokeTraced(String spanName, Component component,
            ComponentContainer container)
    {
        try
        {
            // Push comes first and pop sits in finally, so each push is matched by exactly one pop
            // even when the call throws.
            ComponentTrace.push(spanName);
            return component.h().a(container);
        }
        finally
        {
            ComponentTrace.pop();
        }
    }

    @Override
    public List<Component<?>> a(ComponentRegistrar original)
    {
        List<Component<?>> wrapped = new ArrayList<>();
        for (Component<?> component : original.getComponents())
        {
            String spanName = component.i();
            Component<?> newComponent = component;
            if (spanName != null)
            {
                // The lambda captures the original component, not newComponent, so invokeTraced
                // calls h() on the unwrapped component.
                newComponent = component.t(container -> invokeTraced(spanName, component, container));
            }
            wrapped.add(newComponent);
        }
        return wrapped;
    }
}
