/*
 * Stores integer ranges as a flat list of low/high pairs, with single values kept as equal pairs.
 * Parsed strings, explicit adds and copies from another set all go through add(a, b), so each pair
 * is ordered. Ranges are never merged or sorted: overlaps and duplicates stay, contains scans
 * every pair, values expands them into a deduplicated set, and toString writes them back in
 * insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Parser for strings like "1-6;8;11-15" and functions for combining them
 */
class _tmi_MgRangeSet
{
    /**
     * Even indexes hold the lower bound and odd indexes the upper bound, and the list length is
     * always even.
     */
    private final List<Integer> delimiters = new ArrayList<Integer>();

    public void add(final int a, final int b)
    {
        delimiters.add(Math.min(a, b));
        delimiters.add(Math.max(a, b));
    }

    public void add(final int x)
    {
        delimiters.add(x);
        delimiters.add(x);
    }

    public static _tmi_MgRangeSet fromString(final String string)
    {
        final _tmi_MgRangeSet result = new _tmi_MgRangeSet();
        result.addFromString(string);
        return result;
    }

    public void addFromString(final String string)
    {
        // "1-6; 8" yields pairs (1,6) and (8,8); an empty string throws NumberFormatException from
        // Integer.valueOf, and any part after a second dash is ignored.
        final String[] args = string.split("\\s*;\\s*");
        for (final String r : args)
        {
            final String[] z = r.split("\\s*-\\s*");
            final int a = Integer.valueOf(z[0]), b;
            if (z.length > 1)
                b = Integer.valueOf(z[1]);
            else
                b = a;
            add(a, b);
        }
    }

    public void addTo(final _tmi_MgRangeSet targetSet)
    {
        // Pairs are already ordered, so copying them through add keeps them unchanged.
        for (int i = 0; i < delimiters.size(); i += 2)
            targetSet.add(delimiters.get(i), delimiters.get(i + 1));
    }

    public boolean contains(final int x)
    {
        for (int i = 0; i < delimiters.size(); i += 2)
        {
            final int a = delimiters.get(i);
            final int b = delimiters.get(i + 1);
            if (x >= a && x <= b)
                return true;
        }
        return false;
    }

    public Set<Integer> values()
    {
        final Set<Integer> result = new HashSet<Integer>();
        for (int i = 0; i < delimiters.size(); i += 2)
        {
            final int a = delimiters.get(i);
            final int b = delimiters.get(i + 1);
            // Every value in each inclusive range is added, so "1-3;2" gives {1, 2, 3}; a very
            // wide range produces a correspondingly large set.
            for (int j = a; j <= b; j++)
                result.add(j);
        }
        return result;
    }

    public String toString()
    {
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < delimiters.size(); i += 2)
        {
            // Overlapping pairs print separately, for example "1-3;2", and an empty set prints as
            // an empty string.
            if (i != 0)
                sb.append(";");
            final int a = delimiters.get(i);
            final int b = delimiters.get(i + 1);
            if (a == b)
                sb.append(a);
            else
            {
                sb.append(a).append("-").append(b);
            }
        }

        return sb.toString();
    }
}
