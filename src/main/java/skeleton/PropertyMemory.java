/*
 * Holds the memory measure of a chromosome, index 1 of Chromo's properties.
 */
package skeleton;

public class PropertyMemory extends Property {
	
	public PropertyMemory(double memory){
		super(memory);
	}
	
	public double getMemory(){
		return value;
	}
}
