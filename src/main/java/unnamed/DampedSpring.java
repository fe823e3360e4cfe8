/*
 * Advances a damped spring by one time step using the closed-form solution for its damping regime,
 * and returns the new position and velocity packed into one long.
 */
package unnamed;

public final class DampedSpring {

    public float dampingRatio;
    public double angularFrequency;
    public float position;

    /**
     * dt is in milliseconds and is converted to seconds; motion is computed for the offset
     * finalPosition minus position, and position is added back to the result.
     */
    public final long stepState(float finalPosition, float initialVelocity, long dt) {
        float target = finalPosition - this.position;
        double t = dt / 1000.0;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double omega = this.angularFrequency;
        double alpha = -damping * omega;

        double position;
        double velocity;

        // The regime is chosen by exact float comparison, so only a ratio of exactly 1.0f takes
        // the critical branch.
        if (damping > 1.0f) {
            // Over-damped
            double disc = omega * Math.sqrt(dampingSquared - 1.0);
            double r1 = alpha + disc;
            double r2 = alpha - disc;
            // c1 and c2 meet the starting conditions: c1 + c2 equals target and r2*c1 + r1*c2
            // equals initialVelocity. With damping 2 and omega 1 the roots are r1 ≈ -0.268 and r2
            // ≈ -3.732.
            double c2 = (r2 * target - initialVelocity) / (r2 - r1);
            double c1 = target - c2;
            double expR2 = Math.exp(r2 * t) * c1;
            double expR1 = Math.exp(r1 * t) * c2;
            position = expR2 + expR1;
            double velT1 = Math.exp(r2 * t) * (r2 * c1);
            double velT2 = Math.exp(r1 * t) * (r1 * c2);
            velocity = velT1 + velT2;
        } else if (damping == 1.0f) {
            // Critically damped
            double velocityInit = initialVelocity + omega * target;
            double expTerm = Math.exp(-omega * t);
            position = expTerm * (target + velocityInit * t);
            double velTerm = Math.exp(-omega * t) * (target + velocityInit * t);
            velocity = velTerm * -omega + Math.exp(-omega * t) * velocityInit;
        } else {
            // Under-damped
            double discOscillatory = omega * Math.sqrt(1.0 - dampingSquared);
            // At t = 0 this branch gives position target and velocity alpha*target +
            // discOscillatory*c2, which simplifies to initialVelocity.
            double c2 = (-alpha * target + initialVelocity) * (1.0 / discOscillatory);
            double cos = Math.cos(discOscillatory * t) * target;
            double sinT = discOscillatory * t;
            double sin = Math.sin(sinT) * c2;
            double expTerm = Math.exp(alpha * t) * (cos + sin);
            double velSin = Math.sin(discOscillatory * t) * (-discOscillatory * target);
            velocity = expTerm * alpha + (Math.cos(discOscillatory * t) * (discOscillatory * c2) + velSin) * Math.exp(alpha * t);
            position = expTerm;
        }

        // Position in the high 32 bits, velocity in the low 32 bits, both as float bits.
        long posInt = Float.floatToRawIntBits((float) (position + this.position));
        long velInt = Float.floatToRawIntBits((float) velocity);
        return (velInt & 0xFFFFFFFFL) | (posInt << 32);
    }
}
