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
		int before = EmpTable.countSampleRows();
		SampleDO input = new SampleDO();

		assertSame(input, new SampleSO().service(input));
		assertEquals(before + 1, EmpTable.countSampleRows());
	}

	@Test
	void selectSelectsTheMatchingRowsOnly() throws Exception {
		String match = "pms-" + UUID.randomUUID();
		String job = "pms-" + UUID.randomUUID();
		EmpTable.insert(9001, match, job, 91);
		EmpTable.insert(9002, "pms-" + UUID.randomUUID(), "pms-b", 92);

		SampleFactory factory = new SampleFactory();
		factory.setJOB(job);
		factory.setFullQuery(SampleFactory.FULLQUERY.SELECT);

		assertEquals(List.of(match), EmpTable.selectNames(factory, SampleFactory.FULLQUERY.SELECT.value()));
	}

	@Test
	void insertStoresTheGivenDataObject() throws Exception {
		String name = "pms-" + UUID.randomUUID();
		SampleDO given = new SampleDO();
		given.setENAME(name);
		given.setEMPNO(9003);
		given.setJOB("pms-c");
		given.setDEPTNO(93);
		SampleFactory factory = new SampleFactory();
		factory.setFullQuery(SampleFactory.FULLQUERY.INSERT);

		assertEquals(1, factory.add(given, true));
		SampleFactory select = new SampleFactory();
		select.setENAME(name);
		select.setFullQuery(SampleFactory.FULLQUERY.SELECT);
		assertEquals(List.of(name), EmpTable.selectNames(select, SampleFactory.FULLQUERY.SELECT.value()));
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
