/*
 * Holds the time measure of a chromosome, index 0 of Chromo's properties.
 */
package skeleton;

public class PropertyTime extends Property {
	
	public PropertyTime(double time){
		super(time);
	}
	
	public double getTime(){
		return value;
	}
}
