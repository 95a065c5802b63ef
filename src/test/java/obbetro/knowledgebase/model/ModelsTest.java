/*
 * Loads four models, then checks for each that Items carries ids 1 to n in list order, that
 * GetbyId returns those same instances, and that ids 0 and n+1 give null.
 */
package obbetro.knowledgebase.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class ModelsTest {

	/**
	 * Lets the one check method take any model's static GetbyId as a method reference.
	 */
	interface Lookup {
		Item GetbyId(int id);
	}

	/** Ids run 1..n in list order, GetbyId finds each, and gives null outside them. */
	static void check(List<Item> items, Lookup lookup) {
		for (int i = 0; i < items.size(); i++) {
			assertEquals(i + 1, items.get(i).Id);
			// assertSame demands the instance held in Items, not an equal copy.
			assertSame(items.get(i), lookup.GetbyId(i + 1));
		}
		assertNull(lookup.GetbyId(0));
		assertNull(lookup.GetbyId(items.size() + 1));
	}

	@Test
	public void idsFollowListOrderAndUnknownIdsGiveNull() {
		ModelFirst.LoadModel();
		ModelSecond.LoadModel();
		ModelSymptoms.LoadModel();
		ModelProcedures.LoadModel();
		check(ModelFirst.Items, ModelFirst::GetbyId);
		check(ModelSecond.Items, ModelSecond::GetbyId);
		check(ModelSymptoms.Items, ModelSymptoms::GetbyId);
		check(ModelProcedures.Items, ModelProcedures::GetbyId);
	}
}
