// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.logger;

public class ProObjectLogger {
}
