/*
 * Tests the pms service and factory against appuser.EMP: the service commits one fixed row, add
 * inserts a given object, a select binds JOB, and the factory keeps its field and query-name
 * rules.
 */
package com.renmeno.pms;

import com.renmeno.EmpTable;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class PmsTest {

	@Test
	void serviceCommitsTheSampleRowAndReturnsInput() throws Throwable {
		// Comparing counts before and after lets earlier runs' rows stay in the table. Because
		// EmpTable reads on its own connection, the count rises by one only once the service's row
		// is committed.
		int before = EmpTable.countSampleRows();
		SampleDO input = new SampleDO();

		assertSame(input, new SampleSO().service(input));
		assertEquals(before + 1, EmpTable.countSampleRows());
	}

	@Test
	void insertStoresTheGivenObjectWhichSelectAloneFinds() throws Exception {
		String match = "pms-" + UUID.randomUUID();
		String job = "pms-" + UUID.randomUUID();
		SampleDO given = new SampleDO();
		given.setENAME(match);
		given.setEMPNO(9001);
		given.setJOB(job);
		given.setDEPTNO(91);
		SampleFactory insert = new SampleFactory();
		insert.setFullQuery(SampleFactory.FULLQUERY.INSERT);
		// add must report exactly one changed row, and that row must be visible to the select
		// below, which runs on another connection.
		assertEquals(1, insert.add(given, true));
		// A second row with another JOB must not be returned by the select.
		EmpTable.insert(9002, "pms-" + UUID.randomUUID(), "pms-b", 92);

		SampleFactory factory = new SampleFactory();
		factory.setJOB(job);
		factory.setFullQuery(SampleFactory.FULLQUERY.SELECT);

		assertEquals(List.of(match), EmpTable.selectNames(factory, SampleFactory.FULLQUERY.SELECT.value()));
	}

	@Test
	void factoryRules() throws Exception {
		SampleFactory factory = new SampleFactory();
		assertThrows(FieldNotFoundException.class, () -> factory.getField("job"));
		assertThrows(FieldNotFoundException.class, () -> factory.setField("SAL", 1));
		assertThrows(FieldNotFoundException.class, () -> factory.getFieldClassType("MGR"));

		factory.setField("DEPTNO", 10);
		assertFalse(factory.isPrepareKey());
		factory.init();
		assertTrue(factory.isPrepareKey());

		assertEquals(SampleFactory.FULLQUERY.INSERT, SampleFactory.FULLQUERY.fromValue("INSERT"));
		assertThrows(IllegalArgumentException.class,
				() -> SampleFactory.FULLQUERY.fromValue(SampleFactory.FULLQUERY.INSERT.value()));
	}
}
