/*
 * Single-method contract that receives a ComponentActivity to act on.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityConfigurator {
    void configure(ComponentActivity activity);
}
