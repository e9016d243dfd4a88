/*
 * Expands each chromosome of a pareto file into a population of single-gene reductions, saved as
 * mid files.
 */
package analyse;

import java.io.IOException;
import java.util.ArrayList;

import skeleton.Chromo;
import skeleton.Gene;

import utility.Utility;

public class ReduceMutation {
	
	public static void reduceMutationByOne(Chromo oriMutant, String path) throws IOException{
		ArrayList<Chromo> reduced = new ArrayList<Chromo>();
		// Indices 0 to 9 hold ten references to the same unmodified mutant.
		for (int i = 0; i < 10; i++)
			reduced.add(oriMutant);
		
		int index = 0;
		for (Gene gene: oriMutant){
			if (gene.op >= 0){
				Chromo red = oriMutant.dup();
				// An op of -1 is left out by toMid, which writes only op of zero or more; three
				// active genes yield 13 entries.
				red.get(index).op = -1;
				reduced.add(red);
			}
			index++;
		}
		
		Utility.toMid(reduced, path);
	}
	
	public static void main(String[] args) throws IOException{
		if (args.length < 2){
			System.out.println("Please provide the pareto file and the dir to save the populations.");
			return;
		}
		
		ArrayList<Chromo> all = Utility.readPopulation(args[0]);
		int index = 0;
		for (Chromo ch: all){
			reduceMutationByOne(ch, args[1] + "population" + index + "/");
			index++;
		}
		
	}
}
