/*
 * Tests the crm sample service and factory: the service leaves its business object's data
 * untouched, and the factory binds ENAME in its select and enforces its field and query-name
 * rules.
 */
package com.renmeno.crm;

import com.renmeno.EmpTable;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class CrmTest {

	@Test
	void serviceKeepsTheBusinessObjectsValuesAndReturnsOutput() throws Throwable {
		sampleSO so = new sampleSO();
		SampleDO myDO = so.myBO.myDO;
		myDO.setENAME("KIM");
		myDO.setEMPNO(7);
		myDO.setJOB("CLERK");
		myDO.setDEPTNO(20);

		// The service must return its own output object, and afterwards the four values set above
		// must be unchanged.
		assertSame(so.output, so.service(so.input));
		assertEquals("KIM", myDO.getENAME());
		assertEquals(7, myDO.getEMPNO());
		assertEquals("CLERK", myDO.getJOB());
		assertEquals(20, myDO.getDEPTNO());
	}

	@Test
	void selectQuerySelectsTheMatchingRowsOnly() throws Exception {
		String match = "crm-" + UUID.randomUUID();
		// Random names make each run's rows distinct, so only the row named match can satisfy the
		// query bound with ENAME = match.
		EmpTable.insert(8001, match, "crm-a", 81);
		EmpTable.insert(8002, "crm-" + UUID.randomUUID(), "crm-b", 82);

		SampleDOF dof = new SampleDOF();
		dof.setENAME(match);
		dof.setFullQuery(SampleDOF.FULLQUERY.SELECT_QUERY);

		assertEquals(List.of(match), EmpTable.selectNames(dof, SampleDOF.FULLQUERY.SELECT_QUERY.value()));
	}

	@Test
	void factoryRules() throws Exception {
		SampleDOF dof = new SampleDOF();
		assertThrows(FieldNotFoundException.class, () -> dof.getField("ename"));
		assertThrows(FieldNotFoundException.class, () -> dof.setField("SAL", 1));
		assertThrows(FieldNotFoundException.class, () -> dof.getFieldClassType("MGR"));

		dof.setField("EMPNO", 7);
		// Setting a field leaves isPrepareKey false; only init turns it true.
		assertFalse(dof.isPrepareKey());
		dof.init();
		assertTrue(dof.isPrepareKey());

		assertEquals(SampleDOF.FULLQUERY.SELECT_QUERY, SampleDOF.FULLQUERY.fromValue("SELECT_QUERY"));
		// fromValue accepts the constant's name only, and the SQL text from value() is rejected.
		assertThrows(IllegalArgumentException.class,
				() -> SampleDOF.FULLQUERY.fromValue(SampleDOF.FULLQUERY.SELECT_QUERY.value()));
	}
}
