// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The crafting recipes; a shapeless recipe matches a grid holding exactly its inputs in any order. */
public class CraftingList
{
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	/** Inputs are items, blocks or stacks (one each). */
	public static Recipe addShapelessRecipe(aan output, Object... inputs)
	{
		List<aan> list = new ArrayList<aan>();
		for (Object o : inputs)
		{
			if (o instanceof yr)
			{
				list.add(new aan((yr)o));
			}
			else if (o instanceof pb)
			{
				list.add(new aan((pb)o));
			}
			else if (o instanceof aan)
			{
				aan s = (aan)o;
				list.add(new aan(s.c, 1, s.i()));
			}
			else
			{
				throw new IllegalArgumentException("Not a recipe input: " + o);
			}
		}
		Recipe recipe = new Recipe(output, list);
		recipes.add(recipe);
		return recipe;
	}

	/** What the grid crafts, or null. */
	public static aan findMatchingRecipe(aan... grid)
	{
		for (Recipe recipe : recipes)
		{
			if (recipe.matches(grid))
			{
				return new aan(recipe.output.c, recipe.output.a, recipe.output.i());
			}
		}
		return null;
	}

	public static class Recipe
	{
		public final aan output;
		public final List<aan> inputs;

		Recipe(aan output, List<aan> inputs)
		{
			this.output = output;
			this.inputs = inputs;
		}

		boolean matches(aan[] grid)
		{
			List<aan> left = new ArrayList<aan>(inputs);
			for (aan stack : grid)
			{
				if (stack == null)
				{
					continue;
				}
				boolean found = false;
				for (int n = 0; n < left.size(); n++)
				{
					// Damage must match exactly; the game's shapeless recipes also take any damage
					// when the recipe input's damage is -1.
					if (left.get(n).c == stack.c && left.get(n).i() == stack.i())
					{
						left.remove(n);
						found = true;
						break;
					}
				}
				if (!found)
				{
					return false;
				}
			}
			return left.isEmpty();
		}

		public String toString() { return inputs + " -> " + output; }
	}
}
