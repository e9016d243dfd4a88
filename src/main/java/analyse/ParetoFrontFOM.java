/*
 * Tabulates four time/memory sets per subject into subject.paretos.csv in the working directory.
 * First-order results come from sensitivity files reduced to a front by Pareto. The higher-order
 * ones are chromosome lists written as read.
 */
package analyse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import skeleton.Chromo;
import skeleton.Pareto;
import skeleton.Performance;
import skeleton.PropertyMemory;
import skeleton.PropertyTime;

import utility.Utility;

public class ParetoFrontFOM {

	public static Pareto generatePareto(String sensitivityPath) throws IOException{
		BufferedReader br = new BufferedReader(new FileReader(sensitivityPath));
		String line;
		Pareto pareto = new Pareto();
		while ((line = br.readLine()) != null){
			String[] split = line.split(" ");
			// Fields 3, 4 and 5 of each space-separated line are time, memory and the test count;
			// a line with fewer than six fields throws.
			Performance p = new Performance(Double.parseDouble(split[3]),Double.parseDouble(split[4]),Double.parseDouble(split[5]));
			// Only lines with zero tests pass; Pareto.add repeats the same check.
			if (p.isCorrect()){
				pareto.add(p);
			}
		}
		br.close();
		return pareto;
	}
	
	public static void writeParetosToFile(String subjectName) throws IOException{
		Pareto FOMT = generatePareto("sensitivity_" + subjectName + "_T.txt");
		Pareto FOMA = generatePareto("sensitivity_" + subjectName + "_A.txt");
		ArrayList<Chromo> HOMT = Utility.readPopulation(subjectName + ".pareto.traditional.txt");
		ArrayList<Chromo> HOMA = Utility.readPopulation(subjectName + ".pareto.all.txt");
		BufferedWriter bw = new BufferedWriter(new FileWriter(subjectName + ".paretos.csv"));
		bw.write("FOM Traditional\n");
		bw.write("Time,Memory\n");
		for (Performance p: FOMT.getPareto())
			bw.write(p + "\n");
		
		bw.write("FOM All\n");
		bw.write("Time,Memory\n");
		for (Performance p: FOMA.getPareto())
			bw.write(p + "\n");
		
		bw.write("HOM Traditional\n");
		bw.write("Time,Memory\n");
		// Written in file order with no dominance filtering; the casts require property 0 to be a
		// PropertyTime and property 1 a PropertyMemory.
		for (Chromo ch: HOMT){
			PropertyTime pt = (PropertyTime)ch.getProperty(0);
			PropertyMemory pm = (PropertyMemory)ch.getProperty(1);
			bw.write(pt.getTime() + "," + pm.getMemory() + "\n");
		}
		
		bw.write("HOM All\n");
		bw.write("Time,Memory\n");
		for (Chromo ch: HOMA){
			PropertyTime pt = (PropertyTime)ch.getProperty(0);
			PropertyMemory pm = (PropertyMemory)ch.getProperty(1);
			bw.write(pt.getTime() + "," + pm.getMemory() + "\n");
		}
		
		bw.close();
	}
	
	public static void main(String[] args) throws IOException{
		// Each subject needs its two sensitivity files and two pareto files in the working
		// directory.
		String[] subjectList={"espresso","gawk", "flex", "sed"};
		for (String subject: subjectList){
			System.out.println("Processing " + subject);
			writeParetosToFile(subject);
		}
	}
}
