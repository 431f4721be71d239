package unnamed;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class ParseTestTest {

	@Test
	public void parsesIdsMergesDataAndSkipsBadItems() {
		Map<Integer, _tmi_MgRangeSet> map = ParseTest.parseRanges("5, 7:1, 6-7 : 3-4 , x9:2, 1:2:3");
		assertEquals(3, map.size());
		assertNull(map.get(5));
		assertEquals("1;3-4", map.get(7).toString());
		assertEquals("3-4", map.get(6).toString());
		assertFalse(map.containsKey(9));
		assertFalse(map.containsKey(1));
	}

	@Test
	public void eachIdKeepsItsOwnDataAndAnyDataStays() {
		Map<Integer, _tmi_MgRangeSet> map = ParseTest.parseRanges("5, 5:2, 6-7:1, 7:2");
		assertNull(map.get(5));
		assertEquals("1", map.get(6).toString());
		assertEquals("1;2", map.get(7).toString());
	}

	@Test
	public void rangeSetRules() {
		_tmi_MgRangeSet set = _tmi_MgRangeSet.fromString("8-3; 12");
		assertEquals("3-8;12", set.toString());
		assertTrue(set.contains(3) && set.contains(8) && set.contains(12));
		assertFalse(set.contains(2) || set.contains(9) || set.contains(13));
		assertEquals(7, set.values().size());
	}

	@Test
	public void chatCharacters() {
		assertFalse(xn.a((char) 167));
		assertFalse(xn.a('\n'));
		assertTrue(xn.a('a'));
		assertEquals("Hi there", xn.a("Hi there"));
		assertEquals("ab的", xn.a("a\tb\u0007\u00a7的"));
		assertTrue(xn.GBK.contains("的"));
	}
}
