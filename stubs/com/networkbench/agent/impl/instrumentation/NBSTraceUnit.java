// Stand-in for the Tingyun APM agent's trace unit, the type of the field its build step adds to fragments.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
