package app.components;

import com.google.firebase.components.ComponentRegistrar;

import db.c_2;
import db.e_2;
import db.j_2;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements j_2
{
    // Runs the component's factory inside a trace section named after the component.
    private static Object invokeTraced(String spanName, c_2 component,
            e_2 container)
    {
        try
        {
            // Pushed before the factory runs so that work done while building the component falls
            // inside this trace section.
            ComponentTrace.push(spanName);
            return component.h().a(container);
        }
        finally
        {
            // Popped in finally, so a factory that throws still leaves the trace stack balanced.
            ComponentTrace.pop();
        }
    }

    @Override
    public List<c_2<?>> a(ComponentRegistrar original)
    {
        List<c_2<?>> wrapped = new ArrayList<>();
        for (c_2<?> component : original.getComponents())
        {
            String spanName = component.i();
            c_2<?> newComponent = component;
            // A null span name leaves the component as it is. The output list keeps the same order
            // and count as the input.
            if (spanName != null)
            {
                newComponent = component.t(container -> invokeTraced(spanName, component, container));
            }
            wrapped.add(newComponent);
        }
        return wrapped;
    }
}
