/*
 * Converts populations to and from their on-disk forms. readPopulation and savePopulation use one
 * chromosome per line, while toMid and fromMid store each chromosome as a directory named by its
 * index, holding one "loc op" file per source. fromMid also attaches measured properties from
 * newProperty.txt. Directory paths are joined by string concatenation, so they must end with a
 * separator.
 */
package utility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;

import skeleton.Chromo;
import skeleton.Gene;
import skeleton.PropertyCorrect;
import skeleton.PropertyMemory;
import skeleton.PropertyTime;

public class Utility {
	
	/**
	 * Writes one chromosome per line. A write error is thrown as an UncheckedIOException.
	 */
	public static void savePopulation(ArrayList<Chromo> pop, String filename){
		try{
			BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
			for (Chromo ch: pop){
				bw.write(ch + "\n");
			}
			bw.close();
		}
		catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public static ArrayList<Chromo> readPopulation(String filename){
		ArrayList<Chromo> pop = new ArrayList<Chromo>();
		try{
			BufferedReader br = new BufferedReader(new FileReader(filename));
			String line;
			while ((line = br.readLine()) != null){
				if (line.isEmpty())
					continue;			
				pop.add(new Chromo(line));				
			}
			br.close();
		}
		catch (IOException e){	}
		
		return pop;
	}

	/**
	 * Writes midDir/i/j.mid.txt per chromosome i and source j, from 1 to the largest src. Lines
	 * are "loc op" for active genes only. A source with no active gene gets no file. An existing
	 * midDir is deleted with everything in it first.
	 */
	public static void toMid(ArrayList<Chromo> pop, String midDir) throws IOException{
		File d = new File(midDir);
		if (d.isDirectory())
			for (Path old: Files.walk(d.toPath()).sorted(Comparator.reverseOrder()).toArray(Path[]::new))
				Files.delete(old);
		d.mkdirs();
		for (int i = 0; i < pop.size(); i++){
			Chromo ch = pop.get(i);
			new File(midDir + i).mkdirs();
			int srcMax = 0;
			for (Gene g: ch){
				if (g.src > srcMax)
					srcMax = g.src;
			}
			
			for (int j = 1; j <= srcMax; j++){
				BufferedWriter bw = null;
				for (Gene g: ch){
					if (g.src == j && g.op >= 0){
						// The first line has no leading newline, so files end without a trailing
						// one.
						if (bw == null){ 
							bw = new BufferedWriter(new FileWriter(midDir + i + "/" + j + ".mid.txt"));
							bw.write(g.loc + " " + g.op);
						}
						else
							bw.write("\n" + g.loc + " " + g.op);
					}
				}
				if (bw != null)
					bw.close();
			}
		}
	}
	
	public static ArrayList<Chromo> fromMid(String midDir, String templateFile) throws IOException{
		ArrayList<Chromo> pop = new ArrayList<Chromo>();
		File d = new File(midDir);
		if (!d.isDirectory())
			return pop;
		// Every mutant starts as a copy of the first chromosome in templateFile; an empty or
		// missing template file makes get(0) throw.
		Chromo template = Utility.readPopulation(templateFile).get(0);
		
		// Mutant directories are read from 0 upward until the first gap.
		for (int mutIndex = 0; ;mutIndex++){
			File mut = new File(midDir + mutIndex);
			if (mut.isDirectory()){
				Chromo ch = new Chromo(template);
				for (File s: mut.listFiles()){
					if (s.getName().endsWith("mid.txt")){
						// The source number is the name before its first dot, so "3.mid.txt" sets
						// genes for source 3, one "loc op" line each.
						int gSrc = Integer.parseInt(s.getName().substring(0, s.getName().indexOf(".")));
						BufferedReader br = new BufferedReader(new FileReader(s));
						String line;
						while ((line = br.readLine()) != null){
							if (line.isEmpty())
								continue;
							String[] spl = line.split(" ");
							int gLoc = Integer.parseInt(spl[0]);
							int gOp = Integer.parseInt(spl[1]);
							ch.setGene(gSrc, gLoc, gOp);
						}
						br.close();
					}
				}
				pop.add(ch);
			}
			else{
				break;
			}
		}
		File propertyFile = new File(midDir + "newProperty.txt");
		if (propertyFile.exists()){
			BufferedReader br = new BufferedReader(new FileReader(propertyFile));
			String line;
			while ((line = br.readLine()) != null){
				if (line.isEmpty())
					continue;
				String[] spl = line.split(" ");
				int mutIndex = Integer.parseInt(spl[0]);
				double time = Double.parseDouble(spl[1]);
				double memory = Double.parseDouble(spl[2]);
				double correct = Double.parseDouble(spl[3]);
				// A nonzero correct value marks a failing mutant; setting time and memory to 1e10
				// leaves it dominated by any mutant with smaller measurements.
				if (correct != 0.0){
					time = 10000000000.0d;
					memory = 10000000000.0d;
				}
				// Lines are "index time memory correct", and the index must name a mutant loaded
				// above.
				pop.get(mutIndex).setProperties(time, memory, correct);
			}
			br.close();
		}
		return pop;
	}

	public static void main(String[] args) throws NumberFormatException, IOException{
		// For generations 0 to 300 of a fixed experiment under the home directory, prints the
		// lowest time and memory among correct chromosomes as "time,memory".
		for (int i = 0; i <= 300; i++){
			String fromMid = System.getProperty("user.home") + "/programs/HOMI/Experiments/data/chamber151120T.50.300/population" + i + "/";
			ArrayList<Chromo> pop = Utility.fromMid(fromMid,
				System.getProperty("user.home") + "/programs/HOMI/Experiments/data/sensitivity151120T/template.txt");
			pop.addAll(Utility.readPopulation(fromMid + "oldPopulation.txt"));
			// Starting at 1.0 means larger values are never reported; a generation with no smaller
			// correct value prints 1.0.
			double bestTime = 1.0d, bestMemory = 1.0d;
			for (Chromo ch: pop){
				PropertyTime pt = (PropertyTime)ch.getProperty(0);
				PropertyMemory pm = (PropertyMemory)ch.getProperty(1);
				PropertyCorrect pc = (PropertyCorrect)ch.getProperty(2);
				if (pc.getCorrect() == 0.0d){
					if (pt.getTime() < bestTime)
						bestTime = pt.getTime();
					if (pm.getMemory() < bestMemory)
						bestMemory = pm.getMemory();
				}
			}		
			System.out.println(bestTime + "," + bestMemory);
		}
	}
}
