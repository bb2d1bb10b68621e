// Stand-in for the service framework, which is not in this repo: only what the project uses.
package com.renmeno.proobject.model.dataobject;

import java.sql.Connection;
import java.sql.SQLException;

public interface Session {

	Connection getConnection() throws SQLException;
}
