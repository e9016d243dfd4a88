/*
 * Builds a two-objective non-dominated set of chromosomes from experiment output. For a directory,
 * createPareto loads each generation's mid files plus its oldPopulation.txt through readGeneration
 * and folds them all into one front with mergeTo before saving pareto.txt. For a file,
 * combinePareto reduces its chromosomes the same way.
 */
package analyse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import skeleton.Chromo;

import utility.Utility;

public class ParetoFront {
	
	public static ArrayList<Chromo> readGeneration(String fromMidDir, String templateFile) throws IOException{
		ArrayList<Chromo> pop = Utility.fromMid(fromMidDir, templateFile);
		pop.addAll(Utility.readPopulation(fromMidDir + "oldPopulation.txt"));
		return pop;
	}
	
	public static void mergeTo(ArrayList<Chromo> from, ArrayList<Chromo> to){
		outer:
		for (Chromo cf: from){
		
			// Indices are inserted at the head, so they run from highest to lowest and each
			// removal leaves the remaining indices valid.
			ArrayList<Integer> dominated = new ArrayList<Integer>();
			for (int i = 0; i < to.size(); i++){
				Chromo ct = to.get(i);
				
				// cf is dominated by, or equal to, a member of the front: leave it out
				if (ct.dominate(cf) > 0)
					continue outer;
					
				// Matching first two properties count as a duplicate, so only the first such
				// chromosome stays.
				if (ct.getProperty(0).numericalDiff(cf.getProperty(0)) == 0.0d &&
					ct.getProperty(1).numericalDiff(cf.getProperty(1)) == 0.0d){
					continue outer;
				}
				
				if (ct.dominate(cf) < 0)
					dominated.add(0, i);
			}
			// intValue makes this remove by position, not by object equality.
			for (Integer index: dominated)
				to.remove(index.intValue());
			to.add(cf);
		}	
	}
	
	public static void createPareto(String experimentDir) throws IOException{
		ArrayList<Chromo> pareto = new ArrayList<Chromo>();
		// Starts at 1 and stops at the first missing directory, so population0 and generations
		// after a gap are never read.
		for (int generation = 1; ;generation++){
			File generationDir = new File(experimentDir + "population" + generation);
			if (generationDir.isDirectory()){
				ArrayList<Chromo> pop = readGeneration(generationDir.getAbsolutePath() + "/", experimentDir + "template.txt");
				mergeTo(pop, pareto);
			}
			else{
				break;
			}
		}
		Utility.savePopulation(pareto, experimentDir + "pareto.txt");
	}
	
	public static void combinePareto(String allFile){
		ArrayList<Chromo> pareto = new ArrayList<Chromo>();
		ArrayList<Chromo> combined = Utility.readPopulation(allFile);
		mergeTo(combined, pareto);
		String paretoFile = "pareto.txt";
		// For "runs/all.txt" the front goes to "runs/pareto.txt"; with no '/' it lands in the
		// working directory.
		int sep = allFile.lastIndexOf('/');
		if (sep >= 0)
			paretoFile = allFile.substring(0, sep + 1) + paretoFile;
		Utility.savePopulation(pareto, paretoFile);
	}
	
	public static void main(String[] args) throws IOException{
		if (args.length < 1){
			System.out.println("Please provide the path to the experiment data.");
			return;
		}
		File f = new File(args[0]);
		if (f.isDirectory())
			createPareto(args[0]);
		else
			combinePareto(args[0]);
		return;
	}
}
