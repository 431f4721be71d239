package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Test parsing of ids and ranges into a map of range sets
 *
 */
public class ParseTest {

	public static void main(String[] args) {
		String ranges = "10, 11:2, a12:2-18,3-8,14-15,4:5:6";
		parseRanges(ranges);
	}
	
	/**
	 * Parse input string into id set
	 * @param str
	 */
	public static Map<Integer, _tmi_MgRangeSet> parseRanges(String str) {
		Map<Integer, _tmi_MgRangeSet> result = new HashMap<Integer, _tmi_MgRangeSet>();
		
		// Split into items
		String[] items = str.split("\\s*,\\s*");
		for(String item : items) {
			// Empty?
			if (item.equals(""))
				continue;
			
			// Extract extra data items
			String[] sub = item.split("\\s*:\\s*");

			// Check range
			_tmi_MgRangeSet ids = null;
			_tmi_MgRangeSet data = null;
			
			// An id may carry at most one ":data" part. "4:5:6" is reported and skipped.
			if (sub.length > 2) {
				// Should be no more
				System.out.println("Cannot parse: " + item);
				continue;
			} else {
				try {
					// Check if sub[1] exists
					if (sub.length == 2) {
						data = _tmi_MgRangeSet.fromString(sub[1]);
					}
					
					// Always set sub[0]
					ids = _tmi_MgRangeSet.fromString(sub[0]);
						
				} catch(NumberFormatException e) {
					System.out.println("Cannot parse: " + item);
					continue;
				}
				
				// Set into result
				for (Integer value : ids.values()) {
					int index = value;
					// A new id, or an id given with no data part, stores its own copy of data, so a
					// null (any data) overwrites any earlier set. Otherwise the new set is merged
					// into the stored one, and a stored null stays.
					if (!result.containsKey(index) || data == null) {
						result.put(index, data == null ? null : _tmi_MgRangeSet.fromString(sub[1]));
					} else {
						// Merge into the existing range set
						if (result.get(index) != null) {
							data.addTo(result.get(index));
						}
					}
				}
			}
		}
		
		return result;
	}

}
