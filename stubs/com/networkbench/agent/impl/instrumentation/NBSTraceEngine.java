// Stand-in for the Tingyun APM agent's trace engine: fragment traces are not recorded.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracingInFragment(String fragmentName) {
    }
}
