/*
 * Member descriptor that derives a new resolver from receiver type, parameter list, return type
 * and paired user data.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface LayoutResolver extends MemberDescriptor {

   LayoutResolver resolveMeasurement(TypeModel receiverType, ArrayList valueParameters, TypeModel returnType, Pair userData);
}
