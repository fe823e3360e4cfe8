/*
 * Walks the leaves of a rope, a binary tree of concatenations, from left to right. Each
 * constructor pushes the root and its left spine onto a stack and starts at the leftmost leaf.
 * Each next call returns the current leaf, then pops a node and descends to find the next
 * non-empty leaf, which becomes current. Kind 0 serves RopeNode trees with a Stack, and kind 1
 * serves ByteString input with an ArrayDeque.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.k;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Stack;

public final class RopeLeafIterator implements Iterator {
    public final AbstractCollection stack;
    /**
     * Leaf the next call returns; it becomes null once the leaves are used up, which is what
     * hasNext reports.
     */
    public Iterable currentLeaf;
    public final int kind;

    public RopeLeafIterator(ByteString byteString) {
        this.kind = 1;
        if (byteString instanceof k) {
            k rope = (k) byteString;
            ArrayDeque deque = new ArrayDeque(rope.e);
            this.stack = deque;
            deque.push(rope);
            ByteString left = rope.b;
            while (left instanceof k) {
                k node = (k) left;
                ((ArrayDeque) this.stack).push(node);
                left = node.b;
            }
            // The leftmost leaf becomes current without an emptiness check, so an empty first leaf
            // is still returned once.
            this.currentLeaf = (FlatBytes) left;
            return;
        }
        // A single leaf needs no stack; the null here makes nextLeafBytes end after returning that
        // leaf.
        this.stack = null;
        this.currentLeaf = (FlatBytes) byteString;
    }

    public FlatBytes nextLeafBytes() {
        ByteString node;
        ArrayDeque deque = (ArrayDeque) this.stack;
        FlatBytes current = (FlatBytes) this.currentLeaf;
        if (current != null) {
            FlatBytes next = null;
            while (deque != null && !deque.isEmpty()) {
                // Same walk as nextLeafSpan, on the ByteString node type: empty leaves are
                // skipped, and when none is found current becomes null.
                for (node = ((k) deque.pop()).c; node instanceof k; node = ((k) node).b) {
                    deque.push((k) node);
                }
                FlatBytes leaf = (FlatBytes) node;
                if (!leaf.isEmpty()) {
                    next = leaf;
                    break;
                }
            }
            this.currentLeaf = next;
            return current;
        }
        IteratorSupport.failNoElement();
        return null;
    }

    public RopeLeaf nextLeafSpan() {
        RopeNode node;
        Stack nodes = (Stack) this.stack;
        RopeLeaf current = (RopeLeaf) this.currentLeaf;
        if (current != null) {
            RopeLeaf next = null;
            while (!nodes.isEmpty()) {
                // Example: for concat(concat(A, B), C), both concats are on the stack and A is
                // current; the first call returns A, pops the inner concat and finds B, and the
                // next returns B, pops the outer one and finds C.
                for (node = ((RopeConcat) nodes.pop()).right; node instanceof RopeConcat; node = ((RopeConcat) node).left) {
                    nodes.push((RopeConcat) node);
                }
                RopeLeaf leaf = (RopeLeaf) node;
                if (leaf.data.length != 0) {
                    next = leaf;
                    break;
                }
            }
            this.currentLeaf = next;
            return current;
        }
        IteratorSupport.failNoElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.currentLeaf != null;
            }
            default: {
                return this.currentLeaf != null;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                return this.nextLeafSpan();
            }
            default: {
                return this.nextLeafBytes();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public RopeLeafIterator(RopeNode node) {
        this.kind = 0;
        this.stack = new Stack();
        // Pushes every concat on the left spine; the node this stops at must be a RopeLeaf, or the
        // cast fails.
        while (node instanceof RopeConcat) {
            ((Stack) this.stack).push((RopeConcat) node);
            node = ((RopeConcat) node).left;
        }
        this.currentLeaf = (RopeLeaf) node;
    }
}
